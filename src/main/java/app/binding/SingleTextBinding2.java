package app.binding;

import android.view.View;
import android.widget.TextView;

public final class SingleTextBinding2 extends TitleBinding {

  /**
   * Starts at 0 and this class only ever clears it, so hasPendingBindings() is true only if
   * something else sets it.
   */
  public long mDirtyFlags;

  public SingleTextBinding2(View root, TextView title) {
    super(root, title);
  }
  @Override
  public final void executeBindings() {
    // no bound variables: only the dirty flags are cleared
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
