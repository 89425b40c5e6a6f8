/*
 * Adapts two unrelated two-argument calls to the single Function2 interface, and the kind value
 * passed at construction picks which one runs. For kinds 0, 1 and 2, invoke casts both arguments
 * to String and passes them, along with the bound receiver cast to SquadFragment, to
 * SquadFragment.openPlayerInfo, then returns Unit. Any other kind makes invoke answer whether a
 * serial descriptor element is required yet nullable.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonElementMarker;

// Bound function reference: kinds 0 to 2 call SquadFragment's openInfoActivity, kind 3 stands for readIfAbsent
public final class OpenInfoFunction extends FunctionReferenceImpl implements Function2 {
   public final int kind;

   public OpenInfoFunction(Object receiver, int kind) {
      // FunctionReferenceImpl receives the arity 2, the bound receiver, the owner class, the
      // method name and its JVM signature, so the reference describes whichever target the kind
      // selects.
      super(2, receiver, kind != 3 ? SquadFragment.class : JsonElementMarker.class, kind != 3 ? "openInfoActivity" : "readIfAbsent", kind != 3 ? "openInfoActivity(Ljava/lang/String;Ljava/lang/String;)V" : "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0);
      this.kind = kind;
   }

   public final void openInfoActivity(@NotNull String first, @NotNull String second) {
      Intrinsics.checkNotNullParameter(first, "p0");
      Intrinsics.checkNotNullParameter(second, "p1");
      // The receiver given to the constructor must be a SquadFragment here, or this cast throws
      // ClassCastException.
      SquadFragment.openPlayerInfo((SquadFragment) this.receiver, first, second);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
      case 0:
         this.openInfoActivity((String) p1, (String) p2);
         return Unit.INSTANCE;
      case 1:
         this.openInfoActivity((String) p1, (String) p2);
         return Unit.INSTANCE;
      case 2:
         this.openInfoActivity((String) p1, (String) p2);
         return Unit.INSTANCE;
      default: {
         SerialDescriptor descriptor = (SerialDescriptor) p1;
         // p2 must be a Number. The result is true only for a required element whose descriptor is
         // nullable, so an optional element gives false whatever its nullability.
         int index = ((Number) p2).intValue();
         Intrinsics.checkNotNullParameter(descriptor, "p0");
         // inlined body of readIfAbsent (library code): the library also stores the flag in the
         // marker's isUnmarkedNull, whose setter is private to kotlinx-serialization.
         return !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable();
      }
      }
   }
}
