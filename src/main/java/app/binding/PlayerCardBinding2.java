/*
 * Abstract base that stores a player card's views: a circular player image plus TextViews for
 * player name, points, rating and team name. It binds no values itself and hands the root to
 * DataBindingBase with null and 0.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import databinding.DataBindingBase;

public abstract class PlayerCardBinding2 extends DataBindingBase {
    public static final int DEFAULT_ID = 0;

    public final CircleImageView playerImage;

    public final TextView playerName;

    public final TextView points;

    public final TextView rating;

    public final TextView teamName;

    public PlayerCardBinding2(View root, CircleImageView playerImage, TextView playerName,
            TextView points, TextView rating, TextView teamName) {
        super(null, root, 0);
        this.playerImage = playerImage;
        this.playerName = playerName;
        this.points = points;
        this.rating = rating;
        this.teamName = teamName;
    }

}
