/*
 * Holds the views of a match info card as final fields, along with the CWInfoData last bound to it
 * in mInfo. A concrete subclass looks the views up from an inflated layout and passes them to the
 * constructor, which only stores them. Reading mInfo and writing text into the views is left to
 * that subclass. The team views come in pairs, a team 1 and a team 2 version of each label, logo,
 * arrow, list, root, form list, flag and name, with a small variant of the flag and of the name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWInfoData;
import databinding.DataBindingBase;


public abstract class InfoCardBaseBinding extends DataBindingBase {
  public static final int NONE = 0;

  /**
   * InfoCardBinding.setInfo writes this field and also sets a dirty bit. Assigning the field
   * directly skips that bit, so the views keep their old text until something else requests a
   * rebind.
   */
  public CWInfoData mInfo;

  public final TextView dateTime;

  public final TextView team1Label;
  public final TextView team2Label;

  public final CircleImageView team1Logo;

  public final ImageView team1Arrow;

  public final RecyclerView team1List;

  public final CircleImageView team2Logo;

  public final ImageView team2Arrow;

  public final RecyclerView team2List;

  public final TextView matchName;

  public final TextView matchReference;

    public final TextView team1Name;
  public final TextView team1NameSmall;
  public final TextView team2Name;

  public final TextView team2NameSmall;
  public final TextView thirdUmpire;

  public final TextView toss;

  public final ImageView toss1Icon;

  public final ImageView toss2Icon;

  public final TextView umpire;
  public final TextView seriesName;
  public final TextView venue;

  public final View team1Root;

  public final View team2Root;

  public final RecyclerView team1Form;

  public final RecyclerView team2Form;


  public final CircleImageView team1Flag;
  public final CircleImageView team2Flag;

public final CircleImageView team1FlagSmall;
  public final CircleImageView team2FlagSmall;

  /**
   * The parameter order is not the field order: team2Label comes after team1List, and the flags
   * run team1Flag, team1FlagSmall, team2Flag, team2FlagSmall. Many neighbouring parameters share a
   * type, so a subclass that passes a view in the wrong slot still compiles. InfoCardBinding
   * relies on exactly this order.
   */
  public InfoCardBaseBinding(View root,
      TextView dateTime,
      TextView team1Label,
      CircleImageView team1Logo,
      ImageView team1Arrow,
      RecyclerView team1List,
      TextView team2Label,
      CircleImageView team2Logo,
      ImageView team2Arrow,
      RecyclerView team2List,
      TextView matchName,
      TextView matchReference,
      View team1Root,
      View team2Root,
      RecyclerView team1Form,
      RecyclerView team2Form,
      TextView seriesName,
      CircleImageView team1Flag,CircleImageView team1FlagSmall,
      CircleImageView team2Flag,
      CircleImageView team2FlagSmall,
TextView team1Name,
      TextView team1NameSmall,
      TextView team2Name,
      TextView team2NameSmall,
      TextView thirdUmpire,
      TextView toss,
      ImageView toss1Icon,
      ImageView toss2Icon,
      TextView umpire,
      TextView venue) {
    super(null, root, 0);

    this.dateTime = dateTime;
    this.matchReference = matchReference;
    this.team1Label=team1Label;
    this.team2Label=team2Label;
    this.team1Logo=team1Logo;
    this.team1Arrow=team1Arrow;
    this.team1List=team1List;
    this.team2Logo=team2Logo;
    this.team2Arrow=team2Arrow;
    this.team2List=team2List;
    this.team1Root=team1Root;
    this.team2Root=team2Root;
    this.matchName = matchName;
    this.team1Form=team1Form;
    this.team2Form=team2Form;
    this.seriesName = seriesName;
    this.team1Flag=team1Flag;
    this.team1FlagSmall=team1FlagSmall;
    this.team2Flag=team2Flag;
    this.team2FlagSmall=team2FlagSmall;
    this.team1Name=team1Name;
    this.team1NameSmall=team1NameSmall;
    this.team2Name=team2Name;
    this.team2NameSmall=team2NameSmall;
    this.thirdUmpire=thirdUmpire;
    this.toss=toss;
    this.toss1Icon=toss1Icon;
    this.toss2Icon=toss2Icon;
    this.umpire=umpire;
    this.venue = venue;

  }
}
