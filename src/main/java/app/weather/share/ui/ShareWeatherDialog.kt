/*
 * Shows a full-screen dialog with a weather card, a QR code and the current city name, and lets
 * the user share a snapshot of that card. createView builds the QR bitmap with ZXing, binds the
 * data and wires the buttons. Each share button draws the card layout into a bitmap and passes a
 * file path and that bitmap through an Rx chain to ShareImageListener, together with a WXManager.
 * Progress and success are reported through the activity-scoped ShareViewModel's shareEvent.
 */
package app.weather.share.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Hashtable
import app.weather.share.ui.ShareWeatherBinding
import app.weather.format.WeatherItem as WeatherFormatViewModel
import app.location.city.CityLocationManager
import app.weather.share.ui.WeatherViewModel
import app.weather.share.ui.ShareViewModel
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as AppViewModelFactory
import app.base.ui.BaseDialogFragment
import app.core.base.common.data.result.AwardEvent as Resource
import app.widget.util.display.dp
import kotlin.Pair as ValuePair
import cn.siandroidlu.gdctsoptic.yj.R

class ShareWeatherDialog(wrap: WeatherFormatViewModel = WeatherFormatViewModel()) : BaseDialogFragment() {
    lateinit var binding: ShareWeatherBinding
    /**
     * The constructor argument lives only in this field and is bound once in createView, so a
     * system-recreated instance would only see the default value.
     */
    private var weatherData = wrap
    /**
     * Scoped to the activity, so the host and this dialog get the same instance.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), AppViewModelFactory()).get(WeatherViewModel::class.java)
    }
    /**
     * Activity-scoped as well, so whoever observes shareEvent in the activity sees the progress
     * and success values set here.
     */
    private val shareViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ShareViewModel::class.java)
    }


    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // a dialog rebuilt by the system has no weather to share
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return null
        }
        // The lateinit binding is assigned here, before the click listeners that read it in
        // shareImage can fire.
        binding = DataBindingUtil.inflate(inflater, R.layout.jx1, container, false)
        //生成二维码
        var mBitmap: Bitmap? = null
        // Converts 69 dp to pixels, so the QR bitmap's resolution follows the screen density.
        val qrCodeHeight = 69f.dp
        val qrCodeWidth = 69f.dp
        if (qrCodeWidth >= 0 && qrCodeHeight >= 0) {
            try {
                val hst = Hashtable<EncodeHintType, String>()
                hst.put(EncodeHintType.CHARACTER_SET, "utf-8") // 设置字符编码
                // Uses the highest error-correction level, and a zero margin so the code fills the
                // image with no quiet zone.
                hst.put(EncodeHintType.ERROR_CORRECTION, "H")
                hst.put(EncodeHintType.MARGIN, "0")
                val qrCode = QRCodeWriter().encode(
                    "https://app.example/share/FineWeather.html", BarcodeFormat.QR_CODE,
                    qrCodeWidth, qrCodeHeight, hst
                )
                // Row-major layout: the module at (x, y) goes to index y * width + x, so with a
                // width of 207 the point x=5, y=2 lands at 419.
                val pixels = IntArray(qrCodeWidth * qrCodeHeight)
                for (y in 0 until qrCodeHeight) {
                    for (x in 0 until qrCodeWidth) {
                        if (qrCode[x, y]) {
                            pixels[y * qrCodeWidth + x] = -0x1000000 // 黑色色块像素设置
                        } else {
                            pixels[y * qrCodeWidth + x] = Color.WHITE // 白色色块像素设置
                        }
                    }
                }
                mBitmap = Bitmap.createBitmap(qrCodeWidth, qrCodeHeight, Bitmap.Config.ARGB_8888)
                mBitmap.setPixels(pixels, 0, qrCodeWidth, 0, 0, qrCodeWidth, qrCodeHeight)
            } catch (e: WriterException) {
                // On a WriterException mBitmap stays null, and the image view keeps whatever its
                // layout set.
                e.printStackTrace()
            }
        }
        //加载二维码
        mBitmap?.let {
            binding.ivShareQrcode.setImageBitmap(it)
        }
        // The 0 or 1 is passed on to ShareImageListener to tell the two buttons apart.
        binding.btnShareImage.setOnClickListener { shareImage(0) }
        binding.btnShareWx.setOnClickListener { shareImage(1) }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.weatherData = this.weatherData
        val currentCity = CityLocationManager.currentCity.value
        val strShare = currentCity?.data!!.name
        binding.shareText = if (strShare.isEmpty()) "" else strShare
        return binding.root
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the dialog is built, for the full-screen style to apply.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onResume() {
        super.onResume()
        // Coming back from a share resumes the dialog, which resets the event from progress to
        // success.
        shareViewModel.shareEvent.value = Resource.SuccessResult("")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun shareImage(type: Int) {
        shareViewModel.shareEvent.value = Resource.ProgressResult("")
        val context = requireContext()
        val wxManager = WXManager(context, this)
        val cloneView: View = binding.clShareLayout
        //创建一个和父布局大小一样的bitmap
        val bitmap = Bitmap.createBitmap(cloneView.width, cloneView.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        //把布局的内容，画到bitmap上
        cloneView.draw(canvas)
        // Fixed name in the app's internal files directory, so each share overwrites the previous
        // file.
        val saveFilePath = requireContext().filesDir.absolutePath + File.separator + "share.jpg"
        // The pair is emitted on the io scheduler and delivered to the listener on the main
        // thread.
        Observable.just(ValuePair(saveFilePath, bitmap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ShareImageListener(type, wxManager))
    }
}
