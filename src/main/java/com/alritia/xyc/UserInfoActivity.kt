/*
 * Shows the logged-in user's avatar, nickname and phone, read from a profile kept as a JSON
 * string, and lets the user replace the avatar. The avatar path runs from the bottom sheet to a
 * permission request, the camera or album, onActivityResult, and Luban compression. It then shows
 * a local preview and starts an OSS upload, and a server call saves the uploaded URL. On success
 * the updated JSON is stored and a refresh event is posted on RxBus, which this activity itself
 * subscribes to and redraws from. onCreate must run initOss and refreshUserInfoViews before any
 * upload, because ossClient and userInfo are lateinit and used later by the upload callbacks.
 */
package com.alritia.xyc

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.google.gson.Gson
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.CommonResultInfo
import com.sollevia.retrofitutilskt.parcelable.UserInfoDataBean
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.mikhaellopez.circularimageview.CircularImageView
import com.alritia.xyc.application.ImageLoader
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.utils.UriUtils
import com.alritia.xyc.utils.choosepictrue.ChoosePictureUtils
import com.alritia.xyc.widget.CenteredToolbar
import com.alritia.xyc.widget.LoadingDialog

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import java.io.File

class UserInfoActivity : BaseActivity() {
    val tag = UserInfoActivity::class.java.simpleName

    lateinit var ossClient: OSSClient

    /**
     * Lazy alias for the activity, used inside anonymous objects such as the permission and
     * compression listeners where this would refer to the object.
     */
    val self: UserInfoActivity by lazy { this }

    /**
     * Both request codes are handed to ChoosePictureUtils and matched again in onActivityResult to
     * tell camera results from album results.
     */
    val requestCodeCamera = 999

    val requestCodeAlbum = 998

    /**
     * Replaced by a new dialog each time the picker opens; onActivityResult dismisses whichever
     * one is current.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Delegated through createPersistentValue with key "userInfo" and default ""; it holds the
     * profile as JSON, decoded in refreshUserInfoViews and rewritten in saveAvatarUrl.
     */
    var mUserInfoStr: String by createPersistentValue(self, "userInfo", "")

    /**
     * Assigned only in refreshUserInfoViews from mUserInfoStr; reading it before that has
     * succeeded throws UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfoDataBean

    lateinit var progressDialog:LoadingDialog

    /**
     * Bucket URL plus object key of the last successful upload, set in the upload callback and
     * passed to saveAvatarUrl.
     */
    private var uploadedUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
        val toolbar = findViewById<CenteredToolbar>(R.id.toolbar)
        setupToolbar(toolbar, "个人信息")
        // When checkLogin fails the activity closes before the OSS client, the bus subscription or
        // any click listener is set up.
        if (!checkLogin(self)) {
            finish()
            return
        }

        // initOss must run before any upload because uploadAvatar uses the lateinit ossClient.
        initOss()
        observeUserInfoUpdates()
        progressDialog = self.createProgressDialog(self)

        //初始化UI
        refreshUserInfoViews()

        //选择头像
        findViewById<RelativeLayout>(R.id.layout_avatar).setOnClickListener {
            showAvatarPicker(self)
        }

        findViewById<RelativeLayout>(R.id.layout_nickname).setOnClickListener {
            startActivity(Intent(self, NickNameActivity::class.java))
        }

        findViewById<RelativeLayout>(R.id.layout_phone).setOnClickListener {
            startActivity(Intent(self, PhoneNumberActivity::class.java))
        }
    }

    /**
     * Decodes the stored JSON and redraws avatar, nickname and phone. The avatar bypasses Glide's
     * disk and memory caches because a new avatar is uploaded under the same key and so the same
     * URL.
     */
    fun refreshUserInfoViews() {
        // 获取用户信息
        if (!TextUtils.isEmpty(mUserInfoStr))
            // An empty string leaves userInfo as it was, so the views show the last decoded
            // profile; on the very first call that would mean an unset lateinit.
            userInfo = Gson().fromJson(mUserInfoStr, UserInfoDataBean::class.java)

        //头像
        ImageLoader.with(self.applicationContext)
                .load(userInfo.HEAD_IMAGE)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(findViewById<CircularImageView>(R.id.iv_avatar))

        //昵称
        findViewById<TextView>(R.id.tv_nick_name).text = userInfo.NAME

        //手机号
        findViewById<TextView>(R.id.tv_phone).text = userInfo.PHONE
    }

    /**
     * The subscription lives as long as the activity through bindToLifecycle; only the
     * refreshUserBalanceEvent string triggers a redraw, and saveAvatarUrl posts exactly that.
     */
    fun observeUserInfoUpdates() {
        RxBus.getDefault().subscribe(String::class.java, bindToLifecycle(),
                Consumer<String> { s ->
                    if (s == AppConstants.refreshUserBalanceEvent) refreshUserInfoViews()
                })
    }


    /**
     * Connect and socket timeouts are 5 * 1000 = 5000 ms, with at most 5 concurrent requests and
     * up to 2 retries, and SDK logging switched on.
     */
    fun initOss() {
        val conf = ClientConfiguration()
        conf.setConnectionTimeout(5 * 1000)
        conf.setSocketTimeout(5 * 1000)
        conf.setMaxConcurrentRequest(5)
        conf.setMaxErrorRetry(2)
        com.alibaba.sdk.android.oss.common.OSSLog.enableLog()

        //在移动端建议使用STS的方式初始化OSSClient。
        val stsProvider = StsCredentialProvider()
        // Credentials come from StsCredentialProvider, which fetches temporary tokens from the app
        // server.
        ossClient = OSSClient(applicationContext, AppConstants.ossEndpoint, stsProvider, conf)

    }

    /**
     * Starts an asynchronous put of the local file into the bucket under fileName; callbacks
     * switch to the UI thread with runOnUiThread before touching views or the dialog.
     */
    fun uploadAvatar(fileName: String, uploadFilePath: String) {
        val put = PutObjectRequest("example-bucket", fileName, uploadFilePath)

        //上传进度回调。
        put.setProgressCallback(UploadProgressListener())

        ossClient.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                Log.d("PutObject", "UploadSuccess")
                // Example: fileName "123/avatar_123.png" gives ossBucketUrl followed by
                // "123/avatar_123.png".
                uploadedUrl = AppConstants.ossBucketUrl + request.objectKey

                runOnUiThread { saveAvatarUrl(uploadedUrl) }

            }

            // A failed upload is logged and the stored avatar shown again. The progress dialog is not
            // showing yet, so there is nothing to dismiss.
            override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                // Redrawing from the stored profile replaces the local preview set in
                // showAndUploadAvatar, since the JSON still holds the old HEAD_IMAGE.
                runOnUiThread { refreshUserInfoViews() }
                // 请求异常。
                if (clientExcepion != null) {
                    // 客户端异常，例如网络异常等。
                    clientExcepion.printStackTrace()
                }
                // Service errors are written to the log only; the user gets no message for either
                // kind of failure.
                if (serviceException != null) {
                    // 服务端异常。
                    Log.e("ErrorCode", serviceException.errorCode)
                    Log.e("RequestId", serviceException.requestId)
                    Log.e("HostId", serviceException.hostId)
                    Log.e("RawMessage", serviceException.rawMessage)
                }
            }
        })

    }

    /**
     * Builds a new bottom sheet on every call; the camera entry passes 1 and the album entry
     * passes 2 to requestPermissionsAndPick, while cancel only dismisses it.
     */
    fun showAvatarPicker(context: Context) {
        bottomSheetDialog = BottomSheetDialog(context)
        @SuppressLint("InflateParams")
        val sheetView = layoutInflater.inflate(R.layout.dialog_bottom_sheet_choose_picture, null)
        val tvCamera: TextView = sheetView.findViewById(R.id.dialog_navigation_camera)
        val tvPhoto: TextView = sheetView.findViewById(R.id.dialog_navigation_album)
        tvCamera.setOnClickListener {
            requestPermissionsAndPick(1)
        }
        tvPhoto.setOnClickListener {
            requestPermissionsAndPick(2)
        }
        sheetView.findViewById<TextView>(R.id.dialog_cancel).setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.setContentView(sheetView)
        //去除默认背景
        val parent = bottomSheetDialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
        parent.setBackgroundResource(android.R.color.transparent)
        bottomSheetDialog.show()
    }

    /**
     * Requests CAMERA, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE together; whereToPick 1
     * opens the camera, 2 the album, and any other value does nothing.
     */
    private fun requestPermissionsAndPick(whereToPick:Int){
        PermissionsUtil.requestPermission(application, object : PermissionListener {
            override fun permissionDenied(permission: Array<String>) {
                showToast("权限失败，无法操作")
            }

            override fun permissionGranted(permission: Array<String>) {
                // The granted array is read by index, in the order the permissions are listed in
                // the request below.
                Log.i(tag,"--- s ---" + permission[0])
                Log.i(tag,"--- s2 ---" + permission[1])
                Log.i(tag,"--- s3 ---" + whereToPick)
                // The picker opens only if the array lists CAMERA, then read storage, then write
                // storage; any other order gets the same toast as a denial.
                if (permission[0] == Manifest.permission.CAMERA && permission[1] == Manifest.permission.READ_EXTERNAL_STORAGE && permission[2] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    when (whereToPick) {
                        1 -> ChoosePictureUtils.openCamera(self, requestCodeCamera)
                        2 -> ChoosePictureUtils.openAlbum(self, requestCodeAlbum)
                        else -> {
                        }
                    }
                } else {
                    showToast("权限失败，无法操作")
                }
            }

        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    //选择照片后回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any result other than RESULT_OK, such as backing out of the camera or album, is ignored
        // and the sheet stays open.
        if (resultCode == Activity.RESULT_OK) {
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing) {
                bottomSheetDialog.dismiss()
            }

            if (requestCode == requestCodeCamera) {
                //防止使用MediaStore.ACTION_IMAGE_CAPTURE 拍照时，拍摄的图片不在系统相册显示
                val outputUri = ChoosePictureUtils.imageUri
                if (null != outputUri) {
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, outputUri))
                    val imageFilePath = ChoosePictureUtils.imageFilePath
                    Log.i(tag, "--- imageFilePath ---" + imageFilePath)
                    // Start and error are only logged; success shows the compressed file and
                    // uploads it.
                    compressImage(imageFilePath, object : OnCompressListener {
                        override fun onStart() {
                            Log.i(tag, "--- REQUEST_CODE_CAMERA onStart ---")
                        }

                        override
                        fun onSuccess(file: File) {
                            Log.i(tag, "--- REQUEST_CODE_CAMERA onSuccess ---" + file.path)

                            val imageView = findViewById<CircularImageView>(R.id.iv_avatar)
                            showAndUploadAvatar(file, imageView)
                        }

                        override
                        fun onError(e: Throwable) {
                            Log.i(tag, "--- REQUEST_CODE_CAMERA onError ---" + e.message)
                        }
                    })
                }

            } else if (requestCode == requestCodeAlbum) {

                // An album result must carry a content URI in its data; without one nothing
                // happens.
                if (intent == null)
                    return
                val selectedPhotoUri = intent.data ?: return

                // The URI is turned into a file path, with ChoosePictureUtils.imageDir as the
                // directory argument, because compressImage takes a path string.
                val imageFilePath = UriUtils.getFilePath(self, selectedPhotoUri, ChoosePictureUtils.imageDir)
                Log.i(tag, "--- imageFilePath2 ---" + imageFilePath)

                // Handled the same way as the camera branch once the path is known.
                compressImage(imageFilePath, object : OnCompressListener {
                    override
                    fun onStart() {
                        Log.i(tag, "--- REQUEST_CODE_CAMERA onStart ---")
                    }

                    override
                    fun onSuccess(file: File) {
                        Log.i(tag, "--- REQUEST_CODE_CAMERA onSuccess ---" + file.path)

                        val imageView = findViewById<CircularImageView>(R.id.iv_avatar)
                        showAndUploadAvatar(file, imageView)
                    }

                    override
                    fun onError(e: Throwable) {
                        Log.i(tag, "--- REQUEST_CODE_CAMERA onError ---" + e.message)
                    }
                })
            }
        }
    }

    /**
     * Shows the compressed file at once as a preview, then uploads it. The key depends only on the
     * phone number, so each new avatar replaces the previous object; for example, PHONE "123"
     * gives key "123/avatar_123.png".
     */
    fun showAndUploadAvatar(file: File, imageView: ImageView) {
        ImageLoader.with(self.applicationContext)
                .load(file.path)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(imageView)

        val avatarFileName = "avatar_" + userInfo.PHONE + ".png"
        val destinationOSS = userInfo.PHONE + "/" + avatarFileName
        uploadAvatar(destinationOSS, file.path)
    }

    /**
     * Luban skips files of 100 KB or less, writes output into ChoosePictureUtils.imageDir, and
     * returns GIFs and empty paths as they are through NonGifFilter; launch runs asynchronously
     * and reports through the listener.
     */
    fun compressImage(imageFilePath: String, onCompressListener: OnCompressListener) {
        Luban.with(this)
                .load(imageFilePath)
                .ignoreBy(100)
                .setTargetDir(ChoosePictureUtils.imageDir)
                .filter(NonGifFilter)
                .setCompressListener(onCompressListener)
                .launch()
    }

    /**
     * Saves the uploaded URL on the server. On a "true" reply it copies the URL into userInfo,
     * stores the JSON again and posts the refresh event that redraws this screen.
     */
    fun saveAvatarUrl(avatarUrl:String){
        // Shown only while the activity is alive, because this runs from the upload callback and
        // can arrive after the user has left.
        if (self != null && !self.isDestroyed && !self.isFinishing) {
            progressDialog.show()
        }
        // The request is tied to the lifecycle, runs on IO and is delivered on main; doFinally
        // dismisses the dialog after success, failure or disposal.
        RequestHelper.of(this).changeHeadImage(avatarUrl)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally(Action {
                    if (progressDialog != null && progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                }).subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        // result is a string: "true" in any letter case means saved, and any other
                        // text is shown to the user as the message.
                        if (java.lang.Boolean.parseBoolean(mCommonResultInfo.result)) {
                            userInfo.HEAD_IMAGE = avatarUrl
                            mUserInfoStr = Gson().toJson(userInfo)
                            // Reaches observeUserInfoUpdates, which reloads the views from the
                            // JSON just stored.
                            RxBus.getDefault().post(AppConstants.refreshUserBalanceEvent)
                        } else {
                            self.showToast(mCommonResultInfo.result)
                        }
                    }

                    // The superclass handles the failure first; the toast then shows the exception
                    // message, or "null" when there is none.
                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        showToast(responseException.message.toString())
                    }
                })
    }

    /**
     * The toolbar's up arrow acts as back; any other item returns false and is left to default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

}
