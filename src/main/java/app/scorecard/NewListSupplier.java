/*
 * A zero-argument Kotlin function whose invoke returns a fresh, empty ArrayList on each call; the
 * shared INSTANCE holds no state.
 */
package app.scorecard;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class NewListSupplier extends Lambda implements Function0 {
   public static final NewListSupplier INSTANCE = new NewListSupplier(0);

   @Override
   public final Object invoke() {
      return new ArrayList<>();
   }

   public NewListSupplier(int arity) {
      super(arity);
   }
}
