package app.room

/** 목록 항목의 contentType: 해당 항목을 읽기만 하고 null 을 돌려준다. */
class ListItemAccessor(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws, and every item gets the same null content type.
        items[index]
        return null
    }
}
