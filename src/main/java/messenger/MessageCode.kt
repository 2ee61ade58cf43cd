/*
 * Codes used as the Message what value; STOP_SESSION sends 1.
 */
package messenger

internal enum class MessageCode(val code: Int) {
    STOP_SESSION(1);
}
