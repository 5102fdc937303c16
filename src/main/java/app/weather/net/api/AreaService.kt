package app.weather.net.api

import app.geo.model.App
import app.geo.model.AnimationEvent
import app.geo.model.Checks
import app.geo.model.ConfigManager
import app.geo.model.IpLocationV3Entity
import app.geo.model.ResponseWrap
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 区域搜索 API 服务接口，对接 IP 定位、区域查询、热门城市等接口。
 *
 * 由 NetworkModule 通过 NetworkClient 延迟创建，所有方法均为 suspend fun；
 * 请求结果统一封装为 ResponseWrap<T>。
 */
interface AreaService {

    /**
     * 按坐标获取地理地址。
     *
     * @param location 坐标字符串
     */
    @GET("GetGeoAddressbyLocation/v1")
    suspend fun getGeoAddressByLocation(@Query("location") location: String): ResponseWrap<Checks<AnimationEvent>>

    /**
     * 按城市 adcode 获取地址信息。
     *
     * @param areaId 城市 adcode
     */
    @GET("GetGeoAddressbyName/v2")
    suspend fun getGeoAddressByName(@Query("adcode") areaId: String): ResponseWrap<App>

    /**
     * 按请求 IP 获取地理位置，无参数。
     */
    @GET("cy/getIpAddr")
    suspend fun getIpAddress(): ResponseWrap<IpLocationV3Entity>

    /**
     * 从服务器获取热门城市列表。
     */
    @GET("getHotCitys/v1")
    suspend fun getHotCitys(): ResponseWrap<List<ConfigManager.App>>

    /**
     * 按 id 获取区域列表。
     *
     * @param parentId 区域 id
     */
    @GET("getAreaListBySelect/v1")
    suspend fun getAreaListById(@Query("id") parentId: String): ResponseWrap<List<ConfigManager.App>>

    /**
     * 不带参数获取区域列表。
     */
    @GET("getAreaListBySelect/v1")
    suspend fun getAreaListBySelect(): ResponseWrap<List<ConfigManager.App>>

    /**
     * 按名称搜索区域列表。
     *
     * @param keywords 搜索关键词
     */
    @GET("getAreaListBySearch/v1")
    suspend fun getAreaListBySearch(@Query("name") keywords: String): ResponseWrap<List<ConfigManager.AnimationEvent>>

    /**
     * 记录城市点击事件。
     *
     * @param adcode 被点击城市的 adcode
     */
    @GET("recordCityClick/v1")
    suspend fun recordCityClick(@Query("adcode") adcode: String)
}
