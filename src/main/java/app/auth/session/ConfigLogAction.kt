/*
 * Status-record callback that ignores its record and writes one fixed debug message.
 */
package app.auth.session

import app.data.status.StatusRecord
import support.text.StringDecoder as StringCipher

object ConfigLogAction : (StatusRecord) -> Unit { override fun invoke(p1: StatusRecord) { SessionManager.logger.debug(StringCipher.decode(ByteArray(0), 29)) } }
