package app.ad.config.model

/**
 * 广告配置包装类
 * @property config 应用配置项
 */
class ConfigWrapper(
    /**
     * 广告配置项
     */
    @JvmField
    val config: AppConfig2
) {

    /**
     * 获取应用ID，为空时返回空字符串
     */
    fun getAppIdOrEmpty(): String {
        return config.getAppId() ?: ""
    }
}
