package unnamed

/**
 * Wraps the payload found under the "data" key; an empty DataModel is the default.
 */
class DataHolder3 {
    @JsonKey("data")
    val data: DataModel = DataModel()
}
