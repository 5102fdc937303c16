/*
 * Describes an ad flow as an origin, a style, optional parameters and an ordered list of path
 * entries, each holding a path name and an ad name. Every public query first calls parser(), which
 * builds the transient lookup state lazily. That state is a name-to-entry map, a list of names in
 * step order and a flow key string. The flow key alone drives equality, hashing and getParam().
 */
package com.tz.gg.appproxy.config.bean

import support.text.StringDecoder as StringConcat
import support.text.StringDecoder as KeyedStringDecoder
import java.io.Serializable
import support.text.StringDecoder

class FlowPath(
    val from:String,
    val style:String,
    val paths:List<String>,
    val senseParams:String = "",
) : Serializable {
    /**
     * These transient fields are not serialized. parser() rebuilds them on demand from the
     * serialized constructor values.
     */
    @Transient
    private var pathNames:MutableList<String> = mutableListOf()
    @Transient
    private var pathHash:Map<String,PathEntry> = mapOf()
    @Transient
    private var cachedFlowKey:String = ""

    /**
     * Fills each cache only while it is still empty, so repeated calls after the first do no work.
     * If paths is empty, the map and name list stay empty.
     */
    private fun parser(){
        if (paths.isNotEmpty()){
            // The null check matters because Java deserialization leaves transient fields null
            // rather than running their initializers.
            if (pathHash.isNullOrEmpty()){
                pathHash = hashMapOf<String,PathEntry>()
                pathNames = mutableListOf()
                paths?.forEach {
                    var path:PathEntry?
                    if (!it.isNullOrEmpty()){
                        // first part is the path name, second part the ad name
                        val spl = it.split(*arrayOf<String>())
                        // An entry with no parts gets blank names, and a one-part entry gets an
                        // empty ad name. Parts beyond the second are ignored.
                        path = if (spl.isEmpty()){
                            PathEntry(
                                pathName = "",
                                adName = "",
                            )
                        }else if (spl.size == 1){
                            PathEntry(
                                pathName = spl[0],
                                adName = "",
                            )
                        }else {
                            PathEntry(
                                pathName = spl[0],
                                adName = spl[1],
                            )
                        }
                    }else{
                        path = PathEntry(
                                pathName = "",
                                adName = "",
                            )
                    }
                    (pathHash as MutableMap<String, PathEntry>)[path.pathName] = path

                    pathNames.add(path.pathName)
                }
            }
        }

        // The key joins from, style and the trimmed senseParams, then adds '/' and all raw paths
        // joined. Two flows with the same values therefore get the same key.
        if (cachedFlowKey.isNullOrEmpty()) {
            val paramsText = senseParams.trim()
            cachedFlowKey = buildString {
                this.append(
                    listOf<String>(
                        from,
                        style,
                        paramsText
                    ).joinToString(StringDecoder.decode(byteArrayOf(), 106)) { it }
                )
                this.append('/')
                this.append(
                    paths.joinToString(KeyedStringDecoder.decode(byteArrayOf(), 72)) { it }
                )
            }
        }
    }

    data class PathEntry(
        val pathName:String,
        val adName:String,
    ){
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 158)).append(pathName)
                .append(StringDecoder.decode(byteArrayOf(), 39)).append(adName)
            return StringConcat.finishWithDecoded(byteArrayOf(), 124, builder)
        }
    }


    /**
     * An empty query returns false, even though blank entries are stored under an empty name.
     */
    fun containsPath(path:String):Boolean {
        parser()
        if (path.isEmpty()){
            return false
        }
        return pathHash.containsKey(path)
    }

    fun containsStep(step:Int):Boolean {
        return containsPath(getStepPath(step))
    }

    /**
     * Two flows are equal when their flow keys match. Both sides are parsed first so neither
     * compares an unbuilt key.
     */
    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FlowPath
        parser()
        other.parser()

        return cachedFlowKey == other.cachedFlowKey
    }

    public fun getParam(): Map<String,String> {
        return mapOf<String,String>(
            KeyedStringDecoder.decode(byteArrayOf(), 81) to getFlowKey()
        )
    }

    public fun getFlowKey(): String {
        parser()
        return cachedFlowKey
    }

    override fun hashCode(): Int {
        parser()
        // Derived from the same key as equals(), so equal flows hash alike.
        return cachedFlowKey.hashCode() * 31
    }

    public fun getPathAdName(path:String):String{
        parser()
        if (path.isEmpty()){
            return ""
        }
        return pathHash.get(path)?.adName?:""
    }

    public fun getStepAdName(step:Int):String{
        return getPathAdName(getStepPath(step))
    }


    /**
     * Steps are 1-based: step 1 maps to pathNames[0]. Step 0, a negative step or a step past the
     * last entry gives "", which containsPath() and getPathAdName() treat as absent.
     */
    public fun getStepPath(step:Int):String{
        parser()
        val idx = step - 1
        return if (idx >= 0 && idx < pathNames.size){
            pathNames.get(idx)
        }else{
            ""
        }
    }

}
