// Stand-in for the Mapbox Maps SDK (not served): the localization plugin's name patterns and supported name fields.
package localization

object LocalizationPatterns {
    /** A "get" of the name field or of one of its localized forms. */
    val PRIMARY_NAME_PATTERN = Regex("""\["get",\s*"(name|name_[^"]{2,7})"]""")

    /** A "get" of the abbreviation field. */
    val SECONDARY_NAME_PATTERN = Regex("""\["get",\s*"abbr"]""")
}

object SupportedLocales {
    val STREETS_V7 = listOf("name_de", "name_en", "name_es", "name_fr", "name_ru", "name_zh", "name_zh-Hans", "name_ko")
    val STREETS_V8 = listOf(
        "name_ar", "name_de", "name_en", "name_es", "name_fr", "name_it", "name_ja", "name_ko",
        "name_pt", "name_ru", "name_vi", "name_zh-Hans", "name_zh-Hant",
    )
}
