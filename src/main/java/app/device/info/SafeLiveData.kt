/*
 * Extends InputChangeListener and, after each observe registration, copies a LiveData field value
 * into a field of the wrapper LiveData keeps for that observer. The reflection reads LiveData
 * fields from this, so it assumes the instance is a LiveData. The lookup runs from the LiveData's
 * observer map, through the entry for the observer, to a field in the wrapper's superclass. Any
 * failure along the way is swallowed, so observe still succeeds and the wrapper is left as it was.
 */
package app.device.info

import androidx.lifecycle.LiveData
import app.text.codec.Base64Codec
import com.mc.cpyr.util.input.InputChangeListener
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import androidx.lifecycle.Observer as ValueObserver
import support.text.StringDecoder

class SafeLiveData<T> : InputChangeListener<T>() {

    fun fixObserverVersion(observer: ValueObserver<in T>) {
        try {
            // Field and method names come from decoded strings; a name that doesn't exist throws,
            // and the catch below ignores it.
            val observersField = LiveData::class.java.getDeclaredField(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 239))
            observersField.isAccessible = true
            // 获取到这个成员变量的对象
            val observers = observersField.get(this)
            // 得到map对象的class对象
            val observersClass: Class<*> = observers.javaClass
            // 获取到该对象按Observer查找条目的方法
            val entry = observersClass.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 21), Any::class.java)
            entry.isAccessible = true
            // 调用该方法,传入Observer对象获得其包装对象所在的条目
            val objectWrapperEntry = entry.invoke(observers, observer)
            var observerWrapper: Any? = null
            // A result that isn't a map entry, or an entry whose value is null, leaves
            // observerWrapper null and leads to the throw below.
            if (objectWrapperEntry is Map.Entry<*, *>) {
                observerWrapper = objectWrapperEntry.value
            }
            if (observerWrapper == null) {
                throw NullPointerException(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 222))
            }
            // 得到包装对象父类的class对象
            val classObserverWrapper: Class<*> = observerWrapper.javaClass.superclass
            // 得到父类中的字段
            val wrapperField = classObserverWrapper.getDeclaredField(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 83))
            wrapperField.isAccessible = true
            // 得到LiveData中的字段
            val liveDataField = LiveData::class.java.getDeclaredField(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 77))
            liveDataField.isAccessible = true
            val liveDataValue = liveDataField[this]
            // 将LiveData字段的值设置到包装对象的字段
            wrapperField[observerWrapper] = liveDataValue
        } catch (ignore: Exception) {
        }
    }

    override fun observe(owner: LifecycleHost, observer: ValueObserver<in T>) {
        super.observe(owner, observer)
        // The order matters: the wrapper is only in the map once super.observe has registered it.
        fixObserverVersion(observer)
    }
}
