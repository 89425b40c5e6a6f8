package cricket.livescoreline.exchange.world777.fcm

import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.net.URL

/**
 * Runs on its own thread: fetches the news picture named by data["image2"] and, once decoded,
 * reposts notification [id] with it as a big picture. A missing or unreadable picture leaves the
 * text-only notification as it is.
 */
class NewsImageTask(
    private val data: Map<String, String>,
    private val builder: NotificationCompat.Builder,
    private val context: Context,
    private val manager: NotificationManagerCompat,
    private val id: Int
) : Runnable {

    override fun run() {
        val imagePath = data["image2"]
        if (imagePath.isNullOrBlank()) return
        try {
            val bitmap = URL(imagePath).openStream().use { BitmapFactory.decodeStream(it) } ?: return
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
            manager.notify(id, builder.build())
        } catch (e: SecurityException) {
            // Posting needs the notification permission, which the user may have refused.
            println("NewsImageTask ${context.packageName}: ${e.message}")
        } catch (e: Exception) {
            println("NewsImageTask: picture not loaded: ${e.message}")
        }
    }
}
