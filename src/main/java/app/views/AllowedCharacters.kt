package app.views

/**
 * The characters the text masker's allowlist mode leaves readable: spacing and punctuation, which
 * keep a text's shape without its content.
 */
object AllowedCharacters {
    val characters: Set<Char> = " \t\n.,;:!?-_/@()".toSet()
}
