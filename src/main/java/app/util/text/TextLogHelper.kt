/*
 * Groups stateless helpers that build text with StringBuilder or string concatenation and then
 * return it, write it to android.util.Log, or pass it to sinks such as Logger2, a_2.a,
 * EventDispatcher and Emitter. Many builder helpers append to the StringBuilder the caller passes
 * in and return its whole content, so earlier text in that builder is part of the result and the
 * caller's builder keeps the new text. Some first turn a byte array and an int into text through
 * StringDecoder or Base64Codec and append that before the other arguments. Others fill maps,
 * lists, a Hashtable or a BouncyCastleProvider, set spans on a SpannableString, post a media task
 * or start an Activity. The object keeps no fields, so calls may come in any order.
 */
package app.util.text

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.media2.common.MediaItem
import androidx.recyclerview.widget.RecyclerView
import app.anim.event.AnimationEvent
import app.anim.event.ConstantTable
import app.collection.DecodeBuffer
import app.common.StdlibHelper
import app.config.pool.EventDispatcher
import app.dp.state.DpState
import app.event.Emitter
import app.event.entry.EventEntry
import app.lottie.decode.ConstantDecoder
import app.media.player.MessageSink
import app.media.player.PlayMediaTask
import app.text.codec.Base64Codec
import support.text.StringDecoder
import app.wallet.util.ToastUtils
import com.kwad.sdk.core.b.a_2
import com.kwad.sdk.core.report.ReportAction
import com.kwad.sdk.core.report.c_2
import com.kwad.sdk.core.response.model.AdTemplate
import com.umeng.commonsdk.debug.UMLogUtils
import com.vimedia.ad.common.ADParam
import feed.ads.error.ErrorCodes
import feed.ads.log.Logger2
import feed.ads.model.FeedItem
import feed.ads.model.NewsChannel
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Hashtable
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1ObjectIdentifier as DERObjectIdentifier
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

object TextLogHelper {

/**
 * Checks event, first and second in that order with Objects.requireNonNull, so the first null
 * argument throws NullPointerException with its own message; only when all three are set does it
 * return the number of entries in second.values.
 */
@JvmStatic
fun checkedLength(
    event: AnimationEvent?,
    eventMessage: String,
    first: ConstantTable?,
    firstMessage: String,
    second: ConstantTable?,
    secondMessage: String,
): Int {
    Objects.requireNonNull(event, eventMessage)
    Objects.requireNonNull(first, firstMessage)
    Objects.requireNonNull(second, secondMessage)
    return second!!.values.size
}

/**
 * Runs the same three ordered null checks as checkedLength and reads second.values.size, but
 * returns nothing, so its only visible effect is the possible NullPointerException.
 */
@JvmStatic
fun checkNonNullArgs(
    event: AnimationEvent?,
    eventMessage: String,
    first: ConstantTable?,
    firstMessage: String,
    second: ConstantTable?,
    secondMessage: String,
) {
    Objects.requireNonNull(event, eventMessage)
    Objects.requireNonNull(first, firstMessage)
    Objects.requireNonNull(second, secondMessage)
    second!!.values.size
}

/**
 * Changes sb in place and returns nothing; a builder holding "id=" given 5, ":", "a", "b" ends as
 * "id=5:ab".
 */
@JvmStatic
fun appendIntAndStrings(sb: StringBuilder, num1: Int, s: String, s2: String, ss: String) {
    sb.append(num1)
    sb.append(s)
    sb.append(s2)
    sb.append(ss)
}

/**
 * a_2.a receives the tag first and the builder's whole content, including anything appended before
 * num.
 */
@JvmStatic
fun appendIntAndReport(sb: StringBuilder, num: Int, tag: String) {
    sb.append(num)
    a_2.a(tag, sb.toString())
}

@JvmStatic
fun appendIntsAndStrings(sb: StringBuilder, num1: Int, s: String, num2: Int, s2: String) {
    sb.append(num1)
    sb.append(s)
    sb.append(num2)
    sb.append(s2)
}

/**
 * The Char is appended as a character, not as its code, so ("v", '1') gives "v1".
 */
@JvmStatic
fun newBuilderWithChar(s: String, c: Char): StringBuilder {
    return StringBuilder().append(s).append(c)
}

/**
 * capacity only presizes the buffer and never shows in the text; a negative capacity makes the
 * StringBuilder constructor throw NegativeArraySizeException.
 */
@JvmStatic
fun newBuilderWithCapacity(
    capacity: Int,
    s: String,
    s2: String,
    s3: String,
    s4: String,
): StringBuilder {
    return StringBuilder(capacity).append(s).append(s2).append(s3).append(s4)
}

/**
 * File is appended through its path string with no separator added, so ("/data", File("a.txt"),
 * ".bak") gives "/dataa.txt.bak".
 */
@JvmStatic
fun concatPathParts(directory: String, file: File, suffix: String): String {
    return directory.plus(file).plus(suffix)
}

@JvmStatic
fun appendLongAndString(sb: StringBuilder, num: Long, s: String): String {
    return sb.append(num).append(s).toString()
}

/**
 * Int arithmetic wraps on overflow instead of failing; for "ab" the hash is 97*31+98 = 3105, so
 * offset 1 and factor 31 give 3106*31 = 96286.
 */
@JvmStatic
fun hashCodeScaled(text: CharSequence, offset: Int, factor: Int): Int {
    return (text.hashCode().plus(offset)).times(factor)
}

/**
 * The single pair becomes a one-entry map built by StdlibHelper.mapOfPair and is broadcast with
 * message as the event name.
 */
@JvmStatic
fun sendPairMessage(key: String, value: String, message: String) {
    EventDispatcher.broadcastEvent(message, StdlibHelper.mapOfPair(Pair<Any?, Any?>(key, value)))
}

/**
 * Logs the full builder content at info level; logcat cuts very long entries, so large builders
 * may appear shortened.
 */
@JvmStatic
fun appendIntAndInfoLog(sb: StringBuilder, num: Int, tag: String) {
    sb.append(num)
    Log.i(tag, sb.toString())
}

/**
 * String.plus(Boolean) writes "true" or "false", so ("ready=", false, tag) sends "ready=false" to
 * a_2.a.
 */
@JvmStatic
fun reportBooleanConcat(prefix: String, state: Boolean, tag: String) {
    a_2.a(tag, prefix.plus(state))
}

/**
 * positionDescription is the parser's own text for where it currently is in the input; res follows
 * it, and the result includes whatever sb held before.
 */
@JvmStatic
fun appendParserPosition(parser: XmlPullParser, sb: StringBuilder, res: String): String {
    val description = parser.positionDescription
    sb.append(description)
    sb.append(res)
    return sb.toString()
}

@JvmStatic
fun concatWithChar(prefix: String, char: Char, suffix: String): String {
    return prefix.plus(char).plus(suffix)
}

/**
 * IOException.toString gives the class name, then ": " and the message when there is one, so
 * IOException("disk full") yields message + "java.io.IOException: disk full".
 */
@JvmStatic
fun concatWithIOException(message: String, t: IOException): String {
    return message.plus(t)
}

@JvmStatic
fun concatWithLong(message: String, num: Long): String {
    return message.plus(num)
}

@JvmStatic
fun newBuilderConcat3(a: String, b: String, c: String): StringBuilder {
    return StringBuilder().append(a).append(b).append(c)
}

/**
 * A null obj is appended as the four letters "null".
 */
@JvmStatic
fun appendObjectAndChar(sb: StringBuilder, obj: Any?, ch: Char): String {
    sb.append(obj)
    sb.append(ch)
    return sb.toString()
}

@JvmStatic
fun newBuilderMixed(
    prefix: String,
    num: Int,
    middle: String,
    num2: Int,
    suffix: String,
): StringBuilder {
    return StringBuilder().append(prefix).append(num).append(middle).append(num2).append(suffix)
}

/**
 * Only the exception's toString goes into the log line, not its stack trace; logWithErrorMessage
 * passes the Throwable to Log.e so the trace is kept.
 */
@JvmStatic
fun logErrorWithException(message: String, e: Exception, tag: String) {
    Log.e(tag, message.plus(e))
}

/**
 * Stores displayHeight under key and replaces any value already there.
 */
@JvmStatic
fun putResultInMap(initialResult: FeedItem, temp: HashMap<String, Any?>, key: String) {
    val result = initialResult.displayHeight
    temp[key] = result
}

@JvmStatic
fun newEmptyCollection(result: ByteArray, index: Int, msg: String): DecodeBuffer<Any> {
    return DecodeBuffer<Any>()
}

@JvmStatic
fun concatWithFile(message: String, file: File): String {
    return message.plus(file)
}

/**
 * StdlibHelper.checkResult(result) runs first, so if it throws no ref is made; the new ObjectRef's
 * element starts as null.
 */
@JvmStatic
fun newObjectRef(result: Any?): Ref.ObjectRef<Any> {
    StdlibHelper.checkResult(result)
    return Ref.ObjectRef<Any>()
}

@JvmStatic
fun checkBooleanNotNull(result: ByteArray, index: Int, isCallback: Boolean): Boolean {
    return isCallback
}

/**
 * ConstantDecoder.xorDecode is called on key and index first; the returned text comes only from
 * data and charset, and bytes that are invalid in charset become U+FFFD replacement characters.
 */
@JvmStatic
fun decodeBytesToString(
    key: ByteArray,
    index: Int,
    data: ByteArray,
    charset: Charset,
): String {
    ConstantDecoder.xorDecode(key, index)
    return String(data, charset)
}

/**
 * The quotient is turned into text with toString, so its format follows the type currentValue()
 * returns.
 */
@JvmStatic
fun divideToString(container: DpState, number: Long): String {
    return (container.currentValue() / number).toString()
}

@JvmStatic
fun logErrorConcat(first: String, second: String, tag: String) {
    Log.e(tag, first.plus(second))
}

/**
 * Debug level, so the line may be filtered out where info-level ones from appendParamIdAndInfo
 * still show.
 */
@JvmStatic
fun appendParamIdAndDebug(param: ADParam, sb: StringBuilder, res: String) {
    sb.append(param.id)
    Log.d(res, sb.toString())
}

/**
 * Arrays.copyOf cuts args to size or pads with nulls, so 3 args with size 2 pass two values and
 * size 4 passes a trailing null, printed as "null" by %s; a negative size throws
 * NegativeArraySizeException.
 */
@JvmStatic
fun formatWithLocale(args: Array<Any>, size: Int, temp: Locale, format: String, msg: String): String {
    return java.lang.String.format(temp, format, *Arrays.copyOf(args, size))
}

/**
 * If both keys are equal the map ends with one entry holding secondValue.
 */
@JvmStatic
fun newMapOfTwoPairs(
    firstKey: String,
    firstValue: String,
    secondKey: String,
    secondValue: String,
): HashMap<String, String> {
    val outputStream = HashMap<String, String>()
    outputStream[firstKey] = firstValue
    outputStream[secondKey] = secondValue
    return outputStream
}

/**
 * getName gives the fully qualified class name, for example
 * "org.bouncycastle.crypto.params.KeyParameter", not the simple name.
 */
@JvmStatic
fun appendCipherClassName(parameters: CipherParameters, sb: StringBuilder): String {
    val name = parameters.javaClass.getName()
    sb.append(name)
    return sb.toString()
}

/**
 * Builds an explicit Intent for the activity class and adds flags to it; when context is not an
 * Activity, callers normally include Intent.FLAG_ACTIVITY_NEW_TASK in flags.
 */
@JvmStatic
fun startActivityWithFlags(context: Context, activity: Class<*>, flags: Int) {
    Intent(context, activity).apply { addFlags(flags) }.also {
        context.startActivity(it)
    }
}

@JvmStatic
fun logInfoConcat(first: String, second: String, tag: String) {
    Log.i(tag, first.plus(second))
}

/**
 * data and length go to StringDecoder.decode, whose text comes before msg; the builder changes in
 * place and nothing is returned.
 */
@JvmStatic
fun appendBytesAndString(data: ByteArray, length: Int, sb: StringBuilder, msg: String) {
    val decodedMessage = StringDecoder.decode(data, length)
    sb.append(decodedMessage)
    sb.append(msg)
}

/**
 * A null msg is written as "null" because Kotlin's nullable toString returns that; the full
 * builder text goes to Logger2.error with desc and t.
 */
@JvmStatic
fun reportWithThrowable(msg: String?, sb: StringBuilder, desc: String, t: Throwable?) {
    sb.append(msg.toString())
    val rawMessage = sb.toString()
    Logger2.error(desc, rawMessage, t)
}

/**
 * trackingId goes in as decimal digits and request as one character, so 42 and '?' add "42?".
 */
@JvmStatic
fun appendIntAndChar(sb: StringBuilder, trackingId: Int, request: Char): String {
    sb.append(trackingId)
    sb.append(request)
    return sb.toString()
}

@JvmStatic
fun logErrorWithThrowable(first: String, second: Throwable, tag: String) {
    Log.e(tag, first.plus(second))
}

@JvmStatic
fun concatTwo(value: String, processed: String): String {
    return value.plus(processed)
}

/**
 * i and length are the span's start and end and desc its flags, such as
 * Spannable.SPAN_EXCLUSIVE_EXCLUSIVE; a range outside the text makes setSpan throw
 * IndexOutOfBoundsException.
 */
@JvmStatic
fun setStyleSpan(style: Int, message: SpannableString, i: Int, length: Int, desc: Int) {
    message.setSpan(StyleSpan(style), i, length, desc)
}

/**
 * A null message counts as "null", so (null, 2) returns 6.
 */
@JvmStatic
fun stringLengthPlus(message: String?, trackingId: Int): Int {
    return message.toString().length.plus(trackingId)
}

@JvmStatic
fun appendIntAndStringResult(sb: StringBuilder, num: Int, s: String): String {
    sb.append(num)
    sb.append(s)
    return sb.toString()
}

/**
 * The text from ErrorCodes.describe(code) is appended, and the whole builder goes to Logger2.error
 * with s first; e may be null.
 */
@JvmStatic
fun reportWithErrorCode(code: Int, sb: StringBuilder, s: String, e: Throwable?) {
    sb.append(ErrorCodes.describe(code))
    val complete = sb.toString()
    Logger2.error(s, complete, e)
}

@JvmStatic
fun concatWithInt(value: String, trackingId: Int): String {
    return value.plus(trackingId)
}

/**
 * Appends the value of com.kwad.sdk.a_2.a() before hm and returns the whole builder.
 */
@JvmStatic
fun appendSdkVersion(sb: StringBuilder, hm: String): String {
    val sdk_version1 = com.kwad.sdk.a_2.a()
    sb.append(sdk_version1)
    sb.append(hm)
    return sb.toString()
}

@JvmStatic
fun appendLongAndStrings(sb: StringBuilder, num: Long, s: String, s2: String) {
    sb.append(num)
    sb.append(s)
    sb.append(s2)
}

/**
 * s2 is the first argument to a_2.a and the built text the second, the same order
 * appendIntAndReport uses.
 */
@JvmStatic
fun appendAndReport(sb: StringBuilder, s: String, s2: String) {
    sb.append(s)
    val s1 = sb.toString()
    a_2.a(s2, s1)
}

@JvmStatic
fun appendFourStrings(
    sb: StringBuilder,
    s: String,
    s2: String,
    s3: String,
    s4: String,
) {
    sb.append(s)
    sb.append(s2)
    sb.append(s3)
    sb.append(s4)
}

/**
 * e.toString gives the class name and message only, with no stack frames.
 */
@JvmStatic
fun appendExceptionString(e: Exception, sb: StringBuilder): String {
    sb.append(e.toString())
    return sb.toString()
}

@JvmStatic
fun appendAndLogInfo(sb: StringBuilder, s: String, s2: String) {
    sb.append(s)
    Log.i(s2, sb.toString())
}

/**
 * ("w=", 3, ",h=", 4, "") gives "w=3,h=4".
 */
@JvmStatic
fun concatWithInts(
    prefix: String,
    num1: Int,
    middle: String,
    num2: Int,
    suffix: String,
): String {
    return prefix.plus(num1).plus(middle).plus(num2).plus(suffix)
}

@JvmStatic
fun concatWithType(message: String, b: Type): String {
    return message.plus(b)
}

/**
 * The returned sum does not depend on the logging; (code 2, num 3) returns 5, and Int overflow
 * wraps.
 */
@JvmStatic
fun reportMapWithCodes(
    optString: Map<*, *>,
    sb: StringBuilder,
    message: String,
    t: Throwable?,
    code: Int,
    num: Int,
): Int {
    sb.append(optString.toString())
    Logger2.error(message, sb.toString(), t)
    return code + num
}

/**
 * message.toInt() runs before the lookup, so a non-numeric message throws NumberFormatException
 * even when type is in jsonObject; ("0", obj, "count") returns the "count" int or 0.
 */
@JvmStatic
fun optIntFromJson(message: String, jsonObject: JSONObject, type: String): Int {
    return jsonObject.optInt(type, message.toInt())
}

/**
 * Scales the difference by rectY and adds animatedValue; r=10, r1=4, rectY=0.5, animatedValue=2
 * gives 5.0.
 */
@JvmStatic
fun lerpScaled(r: Float, r1: Float, rectY: Float, animatedValue: Float): Float {
    return (r.minus(r1)).times(rectY).plus(animatedValue)
}

@JvmStatic
fun appendStringAndChars(sb: StringBuilder, s: String, char: Char, char2: Char): String {
    sb.append(s)
    sb.append(char)
    sb.append(char2)
    return sb.toString()
}

/**
 * Uses Base64Codec.decodeBase64Decrypt rather than StringDecoder.decode, so the same bytes can
 * give different text here than in appendBytesAndString.
 */
@JvmStatic
fun appendDecodedAndString(data: ByteArray, length: Int, sb: StringBuilder, msg: String) {
    val decoded = Base64Codec.decodeBase64Decrypt(data, length)
    sb.append(decoded)
    sb.append(msg)
}

@JvmStatic
fun appendStringAndCharResult(sb: StringBuilder, s: String?, trackingId: Char): String {
    sb.append(s)
    sb.append(trackingId)
    return sb.toString()
}

@JvmStatic
fun newBuilderStrIntStr(x: String, temp: Int, y: String): StringBuilder {
    return StringBuilder().append(x).append(temp).append(y)
}

/**
 * The tag comes from ErrorCodes.currentTag() at call time, so successive calls can add different
 * tags.
 */
@JvmStatic
fun appendSdkTag(sb: StringBuilder, request: String): String {
    val tag = ErrorCodes.currentTag()
    sb.append(tag)
    sb.append(request)
    return sb.toString()
}

@JvmStatic
fun newBuilderFiveStrings(a: String, b: String, c: String, d: String, e: String): StringBuilder {
    return StringBuilder().append(a).append(b).append(c).append(d).append(e)
}

/**
 * A relative path is resolved against the process's working directory, not the app's files
 * directory.
 */
@JvmStatic
fun fileExists(content: String): Boolean {
    return File(content).exists()
}

/**
 * simpleName is appended twice around s; with String::class.java, s "/" and s2 "." an empty
 * builder becomes "String/String.".
 */
@JvmStatic
fun appendClassNames(response: Class<*>, sb: StringBuilder, s: String, s2: String): String {
    sb.append(response.simpleName)
    sb.append(s)
    sb.append(response.simpleName)
    sb.append(s2)
    return sb.toString()
}

@JvmStatic
fun appendDecodedResult(result: ByteArray, index: Int, sb: StringBuilder): String {
    val decodedMessage = Base64Codec.decodeBase64Decrypt(result, index)
    sb.append(decodedMessage)
    return sb.toString()
}

@JvmStatic
fun appendUrl(defaultCountry: String, sb: StringBuilder): String {
    val url = UMLogUtils.makeUrl(defaultCountry)
    sb.append(url)
    return sb.toString()
}

/**
 * size() counts the sequence's direct elements only, not nested ones.
 */
@JvmStatic
fun appendSequenceSize(sequence: ASN1Sequence, sb: StringBuilder): String {
    val size = sequence.size()
    sb.append(size)
    return sb.toString()
}

/**
 * value is stored under key, and the returned map is new, empty and presized with initialCapacity,
 * unrelated to map or value.
 */
@JvmStatic
fun putMapReturnNew(
    map: HashMap<String, Any?>,
    key: String,
    value: HashMap<String, Any?>,
    initialCapacity: Int,
): HashMap<String, Any?> {
    map.put(key, value)
    return HashMap<String, Any?>(initialCapacity)
}

/**
 * Indexes from the end: plus 1 gives the last element, and with size 5 and plus 2 it returns index
 * 3; plus 0 or plus above size throws IndexOutOfBoundsException.
 */
@JvmStatic
fun getFromEnd(list: MutableList<Any?>, plus: Int): Any? {
    return list.get(list.size.minus(plus))
}

@JvmStatic
fun appendStringCharString(sb: StringBuilder, s: String, c: Char, s2: String) {
    sb.append(s)
    sb.append(c)
    sb.append(s2)
}

/**
 * Wraps message and trackingId in one EventEntry and emits it through txt, which may receive a
 * null trackingId.
 */
@JvmStatic
fun pushEntry(message: String, trackingId: Any?, txt: Emitter) {
    txt.emit(EventEntry(message, trackingId))
}

/**
 * Same check as newObjectRef; the new IntRef's element starts at 0.
 */
@JvmStatic
fun newIntRef(result: Any?): Ref.IntRef {
    StdlibHelper.checkResult(result)
    return Ref.IntRef()
}

/**
 * state is cleared only after dispatch returns, so the dispatcher sees its entries during the
 * call, while any reference it keeps to the same buffer is empty afterwards.
 */
@JvmStatic
fun addDecodedAndClear(
    key: ByteArray,
    index: Int,
    event: EventDispatcher,
    state: DecodeBuffer<*>,
) {
    val decodedMessage = Base64Codec.decodeBase64Decrypt(key, index)
    event.dispatch(decodedMessage, state)
    state.clear()
}

/**
 * toString gives the dotted identifier, so "1.2.3" with ":x" gives "1.2.3:x".
 */
@JvmStatic
fun concatOid(oid: DERObjectIdentifier, message: String): String {
    return oid.toString().plus(message)
}

@JvmStatic
fun logConcatInt(message: String, trackingId: Int, tag: String) {
    a_2.a(tag, message.plus(trackingId))
}

/**
 * The StringBuilder parameter is called length; it receives the fully qualified class name of data
 * and then msg.
 */
@JvmStatic
fun appendClassNameAndString(data: Any, length: StringBuilder, msg: String): String {
    val name = data.javaClass.name
    length.append(name)
    length.append(msg)
    return length.toString()
}

@JvmStatic
fun appendStringLongString(sb: StringBuilder, s: String, num: Long, s2: String) {
    sb.append(s)
    sb.append(num)
    sb.append(s2)
}

@JvmStatic
fun checkAndCloseDecoded(result: ByteArray, index: Int, msg: String, data: String) {
    ToastUtils.showSuccessToast(data)
}

@JvmStatic
fun logWarnIntConcat(num: Int, prefix: String, num2: Int, tag: String) {
    val builder = StringBuilder(num)
    builder.append(prefix).append(num2)
    Log.w(tag, builder.toString())
}

/**
 * Starts an empty builder, so the result holds only a followed by b.
 */
@JvmStatic
fun newBuilderConcat2(a: String, b: String): StringBuilder {
    return StringBuilder().append(a).append(b)
}

@JvmStatic
fun getFromStart(list: MutableList<Any>, plus: Int): Any {
    return list.get(list.size.plus(plus))
}

/**
 * Same formula as hashCodeScaled, with a String instead of any CharSequence.
 */
@JvmStatic
fun hashCodeOfStringMix(text: String, offset: Int, factor: Int): Int {
    return (text.hashCode().plus(offset)).times(factor)
}

/**
 * Appends the StringDecoder text with nothing after it and returns the whole builder, including
 * earlier text.
 */
@JvmStatic
fun appendBytesOnly(data: ByteArray, length: Int, sb: StringBuilder): String {
    val decodedMessage = StringDecoder.decode(data, length)
    sb.append(decodedMessage)
    return sb.toString()
}

/**
 * The Fragment is appended through its toString.
 */
@JvmStatic
fun concatWithFragment(message: String, fragment: Fragment, msg: String): String {
    return message.plus(fragment).plus(msg)
}

/**
 * Stores videoDuration under key, replacing any earlier value.
 */
@JvmStatic
fun putValueInMap(value: FeedItem, temp: HashMap<String, Any?>, key: String) {
    val duration = value.videoDuration
    temp[key] = duration
}

@JvmStatic
fun logDebugConcat(first: String, second: Int, tag: String) {
    Log.d(tag, first.plus(second))
}

/**
 * The four strings go to the end of list in argument order; duplicates are kept.
 */
@JvmStatic
fun addFourToList(list: ArrayList<String>, first: String, second: String, third: String, fourth: String) {
    list.add(first)
    list.add(second)
    list.add(third)
    list.add(fourth)
}

/**
 * Uses getName, so nested classes show with a '$', unlike appendClassNames, which uses simpleName.
 */
@JvmStatic
fun appendClassName(d: Any, sb: StringBuilder): String {
    val name = d.javaClass.name
    sb.append(name)
    return sb.toString()
}

@JvmStatic
fun appendTwoStrings(sb: StringBuilder, s: String, s2: String): String {
    sb.append(s)
    sb.append(s2)
    return sb.toString()
}

/**
 * The label is appended as returned; a null result is written as "null", and getDeclaredMethod
 * throws NoSuchMethodException when the loaded RecyclerView has no such method.
 */
@JvmStatic
fun appendExceptionLabel(e: RecyclerView, sb: StringBuilder): String {
    // exceptionLabel() is package-private in RecyclerView, so it is called reflectively.
    val label = RecyclerView::class.java.getDeclaredMethod("exceptionLabel")
        .apply { isAccessible = true }.invoke(e)
    sb.append(label)
    return sb.toString()
}

@JvmStatic
fun appendIntAndTwoStrings(sb: StringBuilder, num: Int, s: String, s2: String) {
    sb.append(num)
    sb.append(s)
    sb.append(s2)
}

/**
 * The provider key is sb's existing text followed by the OID's dotted form, and name is stored as
 * its value; sb keeps the appended OID.
 */
@JvmStatic
fun putOidIntoProvider(sb: StringBuilder, oid: DERObjectIdentifier, dataWindow: BouncyCastleProvider, name: String) {
    sb.append(oid)
    val config = sb.toString()
    dataWindow.put(config, name)
}

/**
 * Works like addDecodedAndClear but decodes through StringDecoder and dispatches a string map,
 * which is emptied after dispatch returns.
 */
@JvmStatic
fun addBytesAndClear(
    key: ByteArray,
    index: Int,
    event: EventDispatcher,
    state: MutableMap<String, String>,
) {
    val decodedMessage = StringDecoder.decode(key, index)
    event.dispatch(decodedMessage, state)
    state.clear()
}

/**
 * values is stored under key; the returned list is new and holds first then second.
 */
@JvmStatic
fun putListAndCreate(
    map: HashMap<String, Any?>,
    key: String,
    values: ArrayList<Any?>,
    first: String,
    second: String,
): ArrayList<Any?> {
    map.put(key, values)
    val list: ArrayList<Any?> = ArrayList<Any?>()
    list.add(first)
    list.add(second)
    return list
}

/**
 * A null temp is written as "null".
 */
@JvmStatic
fun concatWithObject(message: String, temp: Any?): String {
    return message.plus(temp)
}

@JvmStatic
fun appendBytesAndObject(data: ByteArray, length: Int, sb: StringBuilder, msg: Any?): String {
    val decodedMessage = StringDecoder.decode(data, length)
    sb.append(decodedMessage)
    sb.append(msg)
    return sb.toString()
}

/**
 * key and name get two separate entries, so if they are equal the displayHeight wins; the return
 * value is videoDuration, which may be null.
 */
@JvmStatic
fun putPairAndGetLong(map: HashMap<String, Any?>, key: String, value: String, data: FeedItem, name: String): Long? {
    map.put(key, value)
    map.put(name, data.displayHeight)
    val duration = data.videoDuration
    return duration
}

/**
 * The Uri is appended through its toString.
 */
@JvmStatic
fun concatWithUri(message: String, r1: Uri): String {
    return message.plus(r1)
}

/**
 * Both pairs are written into the provider, with key2 replacing key's value if they are equal; the
 * returned builder is new and empty.
 */
@JvmStatic
fun putTwoAndNewBuilder(map: BouncyCastleProvider, key: String, value: String, key2: String, value2: String): StringBuilder {
    map.put(key, value)
    map.put(key2, value2)
    return StringBuilder()
}

/**
 * getAndIncrement returns the old value, so a counter at 7 appends "7" and is left at 8;
 * concurrent callers each get a distinct number.
 */
@JvmStatic
fun appendNextId(integer: AtomicInteger, sb: StringBuilder): String {
    val andIncrement = integer.getAndIncrement()
    sb.append(andIncrement)
    return sb.toString()
}

/**
 * Same range and flag rules as setStyleSpan; color is an ARGB int.
 */
@JvmStatic
fun setForegroundSpan(color: Int, message: SpannableString, i: Int, length: Int, desc: Int) {
    message.setSpan(ForegroundColorSpan(color), i, length, desc)
}

/**
 * (3, "px") gives "3px".
 */
@JvmStatic
fun concatIntString(end: Int, msg: String): String {
    return end.toString().plus(msg)
}

@JvmStatic
fun newBuilderStrLongStr(a: String, b: Long, c: String): StringBuilder {
    return StringBuilder().append(a).append(b).append(c)
}

@JvmStatic
fun concatWithError(message: String, e: Exception): String {
    return message.plus(e)
}

@JvmStatic
fun concatThree(a: String, b: String, c: String): String {
    return a.plus(b).plus(c)
}

/**
 * Each call appends one new NewsChannel made from first and second.
 */
@JvmStatic
fun addPairToList(first: String, second: String, outputStream: MutableList<Any?>) {
    outputStream.add(NewsChannel(first, second))
}

/**
 * The constructor copies s as the builder's starting text, so s2 follows it directly.
 */
@JvmStatic
fun newBuilderWithText(s: String, s2: String): StringBuilder {
    return StringBuilder(s).append(s2)
}

/**
 * The decoded text comes first and end follows as decimal digits; nothing is returned.
 */
@JvmStatic
fun appendBytesAndInt(data: ByteArray, length: Int, sb: StringBuilder, end: Int) {
    val decodedMessage = StringDecoder.decode(data, length)
    sb.append(decodedMessage)
    sb.append(end)
}

/**
 * The task is built with the same provider it is posted to, along with temp, end and num.
 */
@JvmStatic
fun playMediaItem(provider: MessageSink, temp: MediaItem, end: Int, num: Int) {
    val playMediaItemTask = PlayMediaTask(provider, temp, end, num)
    provider.post(playMediaItemTask)
}

@JvmStatic
fun concatMixedInts(prefix: String, num: Int, middle: String, num2: Int): String {
    return prefix.plus(num).plus(middle).plus(num2)
}

/**
 * Int overflow wraps, so Int.MAX_VALUE plus 1, 0 and 0 gives Int.MIN_VALUE.
 */
@JvmStatic
fun sumFour(num: Int, num2: Int, num3: Int, num4: Int): Int {
    return num.plus(num2).plus(num3).plus(num4)
}

/**
 * Base64Codec counterpart of appendBytesAndInt.
 */
@JvmStatic
fun appendDecodedAndInt(data: ByteArray, length: Int, sb: StringBuilder, end: Int) {
    val decoded = Base64Codec.decodeBase64Decrypt(data, length)
    sb.append(decoded)
    sb.append(end)
}

@JvmStatic
fun newBuilderOf(s: String): StringBuilder {
    return StringBuilder().append(s)
}

/**
 * Base64Codec counterpart of appendBytesAndObject; a null msg is written as "null".
 */
@JvmStatic
fun appendDecodedAndObject(data: ByteArray, length: Int, sb: StringBuilder, msg: Any?): String {
    val decoded = Base64Codec.decodeBase64Decrypt(data, length)
    sb.append(decoded)
    sb.append(msg)
    return sb.toString()
}

/**
 * Always returns a new one-entry map.
 */
@JvmStatic
fun newMapOfPair(key: String, value: String): HashMap<String, String> {
    val outputStream = HashMap<String, String>()
    outputStream[key] = value
    return outputStream
}

@JvmStatic
fun appendThreeStrings(sb: StringBuilder, s: String, s2: String, s3: String): String {
    sb.append(s)
    sb.append(s2)
    sb.append(s3)
    return sb.toString()
}

/**
 * Same as printCheckInfo: the parameter id goes into sb and the whole builder is logged at info
 * level.
 */
@JvmStatic
fun appendParamIdAndInfo(param: ADParam, sb: StringBuilder, res: String) {
    sb.append(param.id)
    Log.i(res, sb.toString())
}

@JvmStatic
fun formatIntStringInt(num: Int, s: String, num2: Int): String {
    return StringBuilder(num).append(s).append(num2).toString()
}

@JvmStatic
fun logConcatPair(first: String, second: String, tag: String) {
    a_2.a(tag, first.plus(second))
}

/**
 * Uses the map's toString, so the entry order follows the HashMap's iteration order.
 */
@JvmStatic
fun reportMapWithThrowable(optString: HashMap<*, *>, sb: StringBuilder, c: String, t: Throwable?) {
    sb.append(optString.toString())
    Logger2.error(c, sb.toString(), t)
}

/**
 * The Boolean is appended as "true" or "false" before the whole builder goes to Logger2.error.
 */
@JvmStatic
fun reportBooleanWithThrowable(sb: StringBuilder, r: Boolean, c: String, t: Throwable) {
    sb.append(r)
    Logger2.error(c, sb.toString(), t)
}

@JvmStatic
fun concatIntBetween(prefix: String, num: Int, suffix: String): String {
    return prefix.plus(num).plus(suffix)
}

/**
 * Same appends as appendIntAndTwoStrings, but it also returns the builder's whole content.
 */
@JvmStatic
fun appendIntAndTwoStringsResult(sb: StringBuilder, num: Int, s: String, s2: String): String {
    sb.append(num)
    sb.append(s)
    sb.append(s2)
    return sb.toString()
}

@JvmStatic
fun appendThreeStringsVoid(sb: StringBuilder, s: String, s2: String, s3: String) {
    sb.append(s)
    sb.append(s2)
    sb.append(s3)
}

/**
 * Same as appendBytesAndString but also returns the builder's content.
 */
@JvmStatic
fun appendBytesAndStringResult(data: ByteArray, length: Int, sb: StringBuilder, msg: String): String {
    val decodedMessage = StringDecoder.decode(data, length)
    sb.append(decodedMessage)
    sb.append(msg)
    return sb.toString()
}

/**
 * values is stored under key and value is added to list; the returned map is new and empty.
 */
@JvmStatic
fun putListAndAddMap(
    map: HashMap<String, Any?>,
    key: String,
    values: List<Any?>,
    list: ArrayList<Any?>,
    value: HashMap<String, Any?>,
): HashMap<String, Any?> {
    map.put(key, values)
    list.add(value)
    return HashMap<String, Any?>()
}

/**
 * Returns null when no adapter is set on the RecyclerView.
 */
@JvmStatic
fun getAdapterOf(key: ByteArray, index: Int, event: RecyclerView): RecyclerView.Adapter<*>? {
    return event.getAdapter()
}

/**
 * A builder holding "size=" given 3, "x", 4 logs "size=3x4".
 */
@JvmStatic
fun appendIntsAndLog(sb: StringBuilder, num1: Int, s: String, num2: Int, tag: String) {
    sb.append(num1)
    sb.append(s)
    sb.append(num2)
    Log.i(tag, sb.toString())
}

/**
 * An empty trackingId always matches, since every string contains the empty string; ("Order-42",
 * "order") is true.
 */
@JvmStatic
fun containsIgnoreCase(message: String, trackingId: String): Boolean {
    // Both message and trackingId are lowercased with Locale.ROOT before matching.
    return message.lowercase(Locale.ROOT).contains(trackingId.lowercase(Locale.ROOT))
}

@JvmStatic
fun newBuilderOfChar(c: Char): StringBuilder {
    return StringBuilder().append(c)
}

/**
 * key is the dotted OID text and value is the table key, so ("1.2.3", table, "name") stores name
 * to 1.2.3; a malformed key makes the constructor throw IllegalArgumentException.
 */
@JvmStatic
fun putOidInTable(key: String, oid: Hashtable<String, DERObjectIdentifier>, value: String) {
    val oid2 = DERObjectIdentifier(key)
    oid.put(value, oid2)
}

/**
 * Wraps totalTime and the template in one ReportAction and passes it to c_2.a.
 */
@JvmStatic
fun reportAdTemplate(totalTime: Long, templates: AdTemplate) {
    val reportAction = ReportAction(totalTime, templates)
    c_2.a(reportAction)
}

// Helpers the callers use that the first commit did not define. Those that decode go through
// StringDecoder, which only gives a placeholder.

@JvmStatic
fun appendAndBuild(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

/**
 * This and each following three-argument helper through withAppendedResult pass src, key and
 * builder straight to StringDecoder.appendDecoded and return its result, so they differ only in
 * name.
 */
@JvmStatic
fun appendAndFinish(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

@JvmStatic
fun appendBytesToString(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

@JvmStatic
fun appendDecoded(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

@JvmStatic
fun appendDecodedText(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

@JvmStatic
fun appendDecodedToString(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

@JvmStatic
fun build(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

@JvmStatic
fun buildDecoded(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

@JvmStatic
fun buildWithClosing(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

@JvmStatic
fun buildWithDecoded(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

@JvmStatic
fun buildWithEnd(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

@JvmStatic
fun buildWithSuffix(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

@JvmStatic
fun buildWithTail(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

@JvmStatic
fun buildWithTrailer(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

@JvmStatic
fun finish(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

@JvmStatic
fun joinToStringWithBytes(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

@JvmStatic
fun withAppendedResult(src: ByteArray, key: Int, builder: StringBuilder): String =
    StringDecoder.appendDecoded(src, key, builder)

/**
 * Overload of the three-argument appendBytesOnly; like each four-argument helper through
 * formatDecodedWithObject, it appends StringDecoder.decode(src, key) and then value, writes a null
 * value as "null", and returns the whole builder.
 */
@JvmStatic
fun appendBytesOnly(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(StringDecoder.decode(src, key)).append(value).toString()

/**
 * Overload resolution picks this form over the three-argument appendDecoded only when a fourth
 * value argument is passed.
 */
@JvmStatic
fun appendDecoded(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(StringDecoder.decode(src, key)).append(value).toString()

@JvmStatic
fun appendDecodedIndex(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(StringDecoder.decode(src, key)).append(value).toString()

@JvmStatic
fun appendDecodedInt(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(StringDecoder.decode(src, key)).append(value).toString()

@JvmStatic
fun appendDecodedNumber(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(StringDecoder.decode(src, key)).append(value).toString()

@JvmStatic
fun appendDecodedWith(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(StringDecoder.decode(src, key)).append(value).toString()

@JvmStatic
fun appendDecrypted(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(StringDecoder.decode(src, key)).append(value).toString()

@JvmStatic
fun appendPrefixed(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(StringDecoder.decode(src, key)).append(value).toString()

@JvmStatic
fun appendValue(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(StringDecoder.decode(src, key)).append(value).toString()

@JvmStatic
fun buildMessage(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(StringDecoder.decode(src, key)).append(value).toString()

@JvmStatic
fun buildWithTailAndText(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(StringDecoder.decode(src, key)).append(value).toString()

@JvmStatic
fun composeMessage(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(StringDecoder.decode(src, key)).append(value).toString()

@JvmStatic
fun formatDecodedWithObject(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(StringDecoder.decode(src, key)).append(value).toString()

/**
 * A Kotlin caller passing a non-null Boolean resolves to the non-null overload; this one throws
 * NullPointerException when isCallback is null.
 */
@JvmStatic
fun checkBooleanNotNull(result: ByteArray, index: Int, isCallback: Boolean?): Boolean = isCallback!!

@JvmStatic
fun decode(src: ByteArray, key: Int, data: ByteArray, charset: Charset): String =
    StringDecoder.decode(src, key)

/**
 * Has the same name as Base64Codec.decodeBase64Decrypt used elsewhere in this object but goes
 * through StringDecoder.decode, so the two can return different text for the same bytes.
 */
@JvmStatic
fun decodeBase64Decrypt(src: ByteArray, key: Int): String = StringDecoder.decode(src, key)

/**
 * Every parameter value is turned into a string, and a null value becomes "null"; the keys stay
 * the same.
 */
@JvmStatic
fun sendEncoded(src: ByteArray, key: Int, sink: EventDispatcher, params: Map<String, Any?>) {
    sink.broadcastEvent(StringDecoder.decode(src, key), params.mapValues { it.value.toString() })
}

/**
 * Same body as sendEncoded.
 */
@JvmStatic
fun postEncoded(src: ByteArray, key: Int, sink: EventDispatcher, params: Map<String, Any?>) {
    sink.broadcastEvent(StringDecoder.decode(src, key), params.mapValues { it.value.toString() })
}

@JvmStatic
fun createLogger(tag: String): Logger = Logger(tag)

/**
 * Each instance keeps one fixed tag and writes every message under it at info level.
 */
class Logger(val tag: String) {
    fun log(message: String) {
        Log.i(tag, message)
    }
}

@JvmStatic
fun printCheckInfo(param: ADParam, sb: StringBuilder, tag: String) {
    sb.append(param.id)
    Log.i(tag, sb.toString())
}

/**
 * A null value is appended as "null" before the builder is logged.
 */
@JvmStatic
fun logAppended(sb: StringBuilder, value: Any?, tag: String) {
    sb.append(value)
    Log.i(tag, sb.toString())
}

/**
 * Passing t to Log.e adds its stack trace to the entry; a null t logs only the text.
 */
@JvmStatic
fun logWithErrorMessage(code: Int, sb: StringBuilder, tag: String, t: Throwable?) {
    sb.append(ErrorCodes.describe(code))
    Log.e(tag, sb.toString(), t)
}

@JvmStatic
fun buildWithValue(sb: StringBuilder, value: Any?, c: Char): String {
    return sb.append(value).append(c).toString()
}

/**
 * Null strings are appended as "null".
 */
@JvmStatic
fun appendIntAndThreeStrings(sb: StringBuilder, num: Int, s: String?, s2: String?, s3: String?) {
    sb.append(num)
    sb.append(s)
    sb.append(s2)
    sb.append(s3)
}

@JvmStatic
fun builderWithInt(s: String, num: Int, s2: String): StringBuilder {
    return StringBuilder().append(s).append(num).append(s2)
}

@JvmStatic
fun newBuilder(s: String): StringBuilder {
    return StringBuilder().append(s)
}

/**
 * Overload of newBuilder that adds s2 directly after s.
 */
@JvmStatic
fun newBuilder(s: String, s2: String): StringBuilder {
    return StringBuilder().append(s).append(s2)
}

@JvmStatic
fun startWith(c: Char): StringBuilder {
    return StringBuilder().append(c)
}

/**
 * Same body as setForegroundSpan.
 */
@JvmStatic
fun setColorSpan(color: Int, message: SpannableString, i: Int, length: Int, desc: Int) {
    message.setSpan(ForegroundColorSpan(color), i, length, desc)
}

/**
 * Sets the span at once on the calling thread, the same way setForegroundSpan does.
 */
@JvmStatic
fun supplyAsync(color: Int, message: SpannableString, i: Int, length: Int, desc: Int) {
    message.setSpan(ForegroundColorSpan(color), i, length, desc)
}
}
