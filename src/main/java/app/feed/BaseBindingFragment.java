/*
 * Base fragment that lets each subclass inflate its own view through createBinding and returns
 * that view from onCreateView. The shared binding field is cleared in onDestroyView, so a subclass
 * that keeps its binding there cannot use it once the view is gone.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;


public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment {
   public T binding;

   public abstract View createBinding(LayoutInflater inflater, ViewGroup container);

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return this.createBinding(inflater, container);
   }

   @Override
   public void onDestroyView() {
      // Cleared before the superclass call so the fragment keeps no reference to a destroyed view
      // hierarchy while it lives on without a view.
      this.binding = null;
      super.onDestroyView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
   }
}
