package app.weather.net.api

/**
 * 服务标识接口：高德 REST 接口的 Retrofit 服务类型，无方法定义。
 *
 * 代理对象由 NetworkModule 创建。
 */
interface ServiceMarker
