package cricket.livescoreline.exchange.world777.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.BigPictureStyle
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import cricket.livescoreline.exchange.world777.CricketWorldApplication
import cricket.livescoreline.exchange.world777.R
import cricket.livescoreline.exchange.world777.activitys.LiveLineActivity
import cricket.livescoreline.exchange.world777.activitys.NewsDetailActivity
import cricket.livescoreline.exchange.world777.activitys.SplashActivity
import cricket.livescoreline.exchange.world777.model.CWLive
import cricket.livescoreline.exchange.world777.model.CWNews

import java.io.InputStream
import java.net.URL

import kotlinx.serialization.json.Json

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        println("MyFirebaseMessagingService ${remoteMessage.data} ${remoteMessage.notification}")
        // Taken when activityCount is above zero; otherwise the other branch routes match taps
        // through SplashActivity with a "liveline" marker.
        val count = CricketWorldApplication.activityCount
        if (count > 0) {
            val data = remoteMessage.data
            val mTitle = data["title"]
            val mText = data["body"]
            val contentIntent: Intent
            val builder: NotificationCompat.Builder
            // Milliseconds truncated to the low 32 bits, so the id can be negative. It also serves
            // as the PendingIntent request code, which keeps each notification's tap target
            // distinct.
            val id = System.currentTimeMillis().toInt()
            val service =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist from API 26; the id must be the one the builder below posts on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("my_channel_id", mTitle ?: getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
                channel.description = mText
                service.createNotificationChannel(channel)
            }


            // A missing or unknown isType falls through to SplashActivity.
            if (data["isType"]==("news")) {
                // news_data must hold CWNews JSON. A missing key becomes the text "null", and
                // decoding then throws out of onMessageReceived.
                val news = json.decodeFromString(CWNews.serializer(), data["news_data"].toString())
                contentIntent = Intent(this, NewsDetailActivity::class.java)
                contentIntent.putExtra("NEWS_ID", news)
            }
            else if (data["isType"]==("match")) {
                val match = json.decodeFromString(CWLive.serializer(), data["match_data"].toString())
                contentIntent = Intent(this, LiveLineActivity::class.java)
                contentIntent.putExtra("match_data", match)
            }
            else {
                contentIntent = Intent(this, SplashActivity::class.java)
            }

            val contentPendingIntent = TaskStackBuilder.create(this).run {
                addNextIntentWithParentStack(contentIntent)
                contentIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // FLAG_IMMUTABLE is required on Android 12+. Because of the unique request code,
                // FLAG_UPDATE_CURRENT only refreshes extras for this same id.
                getPendingIntent(id, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }

            builder = NotificationCompat.Builder(this, "my_channel_id")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle(remoteMessage.data["title"])
                .setContentText(remoteMessage.data["body"])
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentPendingIntent)


            if (remoteMessage.data["isType"]==("news")) {
                // Image download runs off the main thread, where Android forbids network I/O.
                Thread(Runnable {
                    val imagePath = data["image2"]
                    val url: URL
                    var bitmap: Bitmap? = null
                    try {
                        url = URL(imagePath)
                        val `in`: InputStream = url.openStream()
                        bitmap = `in`.use { BitmapFactory.decodeStream(it) }
                        builder.setStyle(BigPictureStyle().bigPicture(bitmap))
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                    // Reposting with the same id replaces the text-only notification shown below.
                    service.notify(id, builder.build())
                }).start()
            }
            else {
                Thread(Runnable {
                    val imagePath = data["team1"]
                    val url: URL
                    var bitmap: Bitmap? = null
                    try {
                        url = URL(imagePath)
                        val `in`: InputStream = url.openStream()
                        bitmap = `in`.use { BitmapFactory.decodeStream(it) }
                        // The style is only attached once the team1 image has been fetched and
                        // decoded.
                        builder.setStyle(BigPictureStyle().bigPicture(bitmap))
                    } catch (e1: Exception) {
                        builder.setStyle(BigPictureStyle().bigPicture(bitmap))
                    }
                    service.notify(id, builder.build())
                }).start()
            }

            // Shown immediately, so the text appears without waiting for the image thread.
            service.notify(id, builder.build())

        } else {
            val data = remoteMessage.data
            val mTitle = data["title"]
            val mText = data["body"]
            val contentIntent: Intent
            val notificationHelper = NotificationManagerCompat.from(this)
            // Create the match alerts channel only if it does not exist yet
            if (notificationHelper.getNotificationChannel("1") == null) {
                notificationHelper.createNotificationChannel(
                    NotificationChannelCompat.Builder("1", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName("Matches updates and alerts")
                        .build()
                )
            }
            val id = System.currentTimeMillis().toInt()

            if (data["isType"]==("news")) {
                val news = json.decodeFromString(CWNews.serializer(), data["news_data"].toString())
                contentIntent = Intent(this, NewsDetailActivity::class.java)
                contentIntent.putExtra("newsdetails", "newsdetails")
                contentIntent.putExtra("NEWS_ID", news)
            }
            else if (data["isType"]==("match")) {
                val match = json.decodeFromString(CWLive.serializer(), data["match_data"].toString())
                // In this branch, match taps open SplashActivity with the match attached instead
                // of LiveLineActivity.
                contentIntent = Intent(this, SplashActivity::class.java)
                contentIntent.putExtra("liveline", "liveline")
                contentIntent.putExtra("match_data", match)
            }
            else {
                contentIntent = Intent(this, SplashActivity::class.java)
            }

            val contentPendingIntent = TaskStackBuilder.create(this).run {
                addNextIntentWithParentStack(contentIntent)
                contentIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                getPendingIntent(id, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }

            // Posted on the match alerts channel created above.
            val mBuilder= NotificationCompat.Builder(this, "1")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle(remoteMessage.data["title"])
                .setContentText(remoteMessage.data["body"])
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentPendingIntent)


            if (remoteMessage.data["isType"]==("news")) {
                val newsTask= NewsImageTask(data,mBuilder,this,notificationHelper,id)
                Thread(newsTask ).start()
            }
            else {
                val matchTask = MatchImageTask(data,mBuilder,notificationHelper,id)
                Thread(matchTask ).start()
            }

            // Posted now with text only; the thread started above receives the same id.
            notificationHelper.notify(id, mBuilder.build())

        }
    }

    companion object{
        /**
         * Shared decoder. ignoreUnknownKeys lets payloads carry extra fields without failing to
         * decode.
         */
        val json = Json { ignoreUnknownKeys = true }
    }


}
