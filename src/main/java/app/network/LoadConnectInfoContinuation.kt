/*
 * Fetches connection info from the lazily created repository and posts the result to
 * connectInfoHolder.
 */
package app.network

suspend fun NetworkData.loadConnectInfo(){
    val resp = wifiRepositoryLazy.value.getConnectInfo()
    connectInfoHolder.postValue(resp)
}
