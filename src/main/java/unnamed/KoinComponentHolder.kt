package unnamed

interface KoinComponentHolder {
    /**
     * The default getter looks up KoinContext on every access and stores nothing.
     */
    val config: ComponentKoin
        get() = KoinContext.get().koin()
}
