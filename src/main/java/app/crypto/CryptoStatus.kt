package app.crypto

/** Where a cipher run stands; a fresh holder starts as UNKNOWN. */
enum class CryptoStatus { UNKNOWN }
