package cricket.livescoreline.exchange.world777.fcm

import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.net.URL

/**
 * Runs on its own thread: fetches the match picture named by data["team1"] (data[pictureKey]) and,
 * once decoded, reposts notification [id] with it as a big picture. A missing or unreadable
 * picture leaves the text-only notification as it is.
 */
open class MatchImageTask(
    private val data: Map<String, String>,
    private val builder: NotificationCompat.Builder,
    private val manager: NotificationManagerCompat,
    private val id: Int,
    private val pictureKey: String = "team1"
) : Runnable {

    override fun run() {
        val imagePath = data[pictureKey]
        if (imagePath.isNullOrBlank()) return
        try {
            val bitmap = URL(imagePath).openStream().use { BitmapFactory.decodeStream(it) } ?: return
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
            manager.notify(id, builder.build())
        } catch (e: SecurityException) {
            // Posting needs the notification permission, which the user may have refused.
            println("${javaClass.simpleName}: ${e.message}")
        } catch (e: Exception) {
            println("${javaClass.simpleName}: picture not loaded: ${e.message}")
        }
    }
}
