/*
 * Shares the bitmap shown in an ImageView, or saves it to the public Pictures folder. Each sharing
 * method writes the drawable as a PNG into the cache through getImageUri. file2Uri turns that file
 * into a Uri, and an ACTION_SEND image intent carrying the Uri and the title as text is sent
 * through a chooser. shareImageToWechat and shareImageToQQ point the intent at a fixed component
 * of another package, and they only show a toast when that package is not installed.
 * saveImageToGallery writes a JPEG instead and registers it with MediaStore.
 */
package com.belrivel.qzzj.util

import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import java.io.FileOutputStream

object ShareUtils {


    fun shareImageToWechat(context: Context, title: String, imageView: ImageView) {


        // The install check runs before any bitmap is written, so nothing is cached when the
        // target package is absent.
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            val shareIntent = Intent()
            val drawable = imageView.drawable
            // getImageUri returns null when the PNG could not be written. The intent is built
            // either way.
            val getImageUri =
                getImageUri(context, drawable.toBitmap())
            // The explicit component sends the intent to the ShareImgUI activity of com.tencent.mm
            // instead of letting any image handler receive it.
            shareIntent.setComponent(
                ComponentName(
                    "com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareImgUI"
                )
            )
            shareIntent.setAction(Intent.ACTION_SEND)
            shareIntent.setType("image/*")
            shareIntent.putExtra(Intent.EXTRA_STREAM, getImageUri)
            shareIntent.putExtra(Intent.EXTRA_TEXT, title)
            context.startActivity(Intent.createChooser(shareIntent, "分享到微信"))

        } else {
            ToastUtils.showShort("未安装微信应用")
        }
    }

    fun shareImageToQQ(context: Context, title: String, imageView: ImageView) {


        // This follows the same steps as shareImageToWechat, but checks com.tencent.mobileqq and
        // targets its JumpActivity.
        if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
            val shareIntent = Intent()
            val drawable = imageView.drawable
            val getImageUri =
                getImageUri(context, drawable.toBitmap())
            shareIntent.setComponent(
                ComponentName(
                    "com.tencent.mobileqq",
                    "com.tencent.mobileqq.activity.JumpActivity"
                )
            )
            shareIntent.setAction(Intent.ACTION_SEND)
            shareIntent.setType("image/*")
            shareIntent.putExtra(Intent.EXTRA_STREAM, getImageUri)
            shareIntent.putExtra(Intent.EXTRA_TEXT, title)
            context.startActivity(Intent.createChooser(shareIntent, "分享到QQ"))


        } else {
            ToastUtils.showShort("未安装QQ应用")
        }

    }


    /**
     * Each call creates a new cache file prefixed with the current time in milliseconds.
     * Successive shares therefore do not overwrite each other, and no file is removed here.
     */
    private fun getImageUri(context: Context, bitmap: Bitmap): Uri? {
        val file =
            File(
                context.getCacheDir(),
                System.currentTimeMillis().toString() + "_shared_image.png"
            )
        try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos)
                fos.flush()
                fos.close()
            }
            Log.e("1234", "getImageUri: success")
        } catch (e: Exception) {
            Log.e("1234", "getImageUri: $e")
            // On any write failure the partial file is deleted, so file2Uri finds no file and
            // returns null.
            file.delete()
        }

        return file2Uri(context, file)
    }

    private fun file2Uri(context: Context, file: File): Uri? {
        // A missing file yields null rather than a Uri to nothing.
        if (!FileUtils.isFileExists(file)) {
            return null
        }
        var uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileProvider". getUriForFile throws
            // IllegalArgumentException if no provider with that authority covers the cache
            // directory.
            val authority = context.packageName + ".fileProvider"
            uri = FileProvider.getUriForFile(context, authority, file)
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }



    /**
     * This variant has no install check or component, so any app that handles image ACTION_SEND
     * can receive the picture. The chooser title embeds the given title.
     */
    fun shareImageWithSystemShare(context: Context, title: String, imageView: ImageView) {




        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*" // 设置类型为图片

        val drawable = imageView.drawable
        val getImageUri = getImageUri(context, drawable.toBitmap())
        shareIntent.putExtra(Intent.EXTRA_STREAM, getImageUri)
// 可选，添加文本描述
        shareIntent.putExtra(Intent.EXTRA_TEXT, title)

        context.startActivity(Intent.createChooser(shareIntent, "分享" + title + "到："))

    }



    fun saveImageToGallery(context: Context, title: String, imageView: ImageView) {
        val drawable = imageView.drawable
        val bitmap = drawable.toBitmap()

        // The name comes only from the title. Saving the same title twice overwrites the JPEG and
        // inserts another MediaStore row.
        val displayName = "${title}.jpg"
        val description = "${title} qrCode"

        val externalDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(externalDir,displayName)

        try {
            val fos = FileOutputStream(file)
            // Quality 100 keeps the JPEG at the highest setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()

            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                put(MediaStore.Images. Media.DESCRIPTION, description)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // DATA points the MediaStore row at the file just written outside MediaStore.
                put(MediaStore.Images.Media.DATA, file.absolutePath)
            }
            val resolver = context.contentResolver
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values)
            // 通知系统图库更新
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            ToastUtils.showShort("图像已保存到相册")

        } catch (e: Exception) {
            // Any exception from writing, inserting or broadcasting ends here, with a failure
            // toast instead of the success one.
            e.printStackTrace()
            ToastUtils.showShort("保存图像失败")

        }
    }

}
