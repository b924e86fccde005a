package unnamed

object SharedComponentHolder {
    /**
     * The lazy builder runs on first access only, and every later read returns the same
     * ApiService.
     */
    val instance : ApiService by lazy { SharedComponentManager().setup().configure().prepare().build() }
}
