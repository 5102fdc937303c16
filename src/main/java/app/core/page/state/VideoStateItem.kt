package app.core.page.state

import com.tz.gg.thrid.kuaishou.VideoState

/**
 * 视频状态项
 * 持有视频状态对应的对象
 *
 */
class VideoStateItem(`object`: Any, videoState: VideoState) : StateHolder(`object`)
