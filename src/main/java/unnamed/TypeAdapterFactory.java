package unnamed;

public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(ApiService gson, TypeToken<T> typeToken);
}
