package cricket.livescoreline.exchange.world777.fcm

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * The news notification's picture task: the same as [MatchImageTask], with the picture named by
 * data["image2"].
 */
class NewsImageTask(
    data: Map<String, String>,
    builder: NotificationCompat.Builder,
    @Suppress("UNUSED_PARAMETER") context: Context,
    manager: NotificationManagerCompat,
    id: Int
) : MatchImageTask(data, builder, manager, id, "image2")
