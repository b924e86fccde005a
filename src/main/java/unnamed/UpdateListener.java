package unnamed;

/** A listener of the updates that LocationReceiverRegistry hands on (notifyListeners). */
public interface UpdateListener {
    void onUpdate(Object update);
}
