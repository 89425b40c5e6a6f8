package cricket.livescoreline.exchange.world777.fcm

import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.net.URL

/**
 * Runs on its own thread: fetches the match picture named by data["team1"] and, once decoded,
 * reposts notification [id] with it as a big picture. A missing or unreadable picture leaves the
 * text-only notification as it is.
 */
class MatchImageTask(
    private val data: Map<String, String>,
    private val builder: NotificationCompat.Builder,
    private val manager: NotificationManagerCompat,
    private val id: Int
) : Runnable {

    override fun run() {
        val imagePath = data["team1"]
        if (imagePath.isNullOrBlank()) return
        try {
            val bitmap = URL(imagePath).openStream().use { BitmapFactory.decodeStream(it) } ?: return
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
            manager.notify(id, builder.build())
        } catch (e: SecurityException) {
            // Posting needs the notification permission, which the user may have refused.
            println("MatchImageTask: ${e.message}")
        } catch (e: Exception) {
            println("MatchImageTask: picture not loaded: ${e.message}")
        }
    }
}
