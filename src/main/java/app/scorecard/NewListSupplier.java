package app.scorecard;

import java.util.ArrayList;

import function.Callback;
import lambda.KotlinLambda;

/**
 * One shared instance; each invoke returns a new, empty ArrayList.
 */
public final class NewListSupplier extends KotlinLambda implements Callback {
   public static final NewListSupplier INSTANCE = new NewListSupplier(0);

   @Override
   public final Object invoke() {
      return new ArrayList<>();
   }

   public NewListSupplier(int arity) {
      super(arity);
   }
}
