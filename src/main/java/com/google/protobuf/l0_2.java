/*
 * The constructor keeps only the default value. It always rejects a null containing-type instance,
 * and rejects a null message instance only when the descriptor's b is j3_2.MESSAGE.
 */
package com.google.protobuf;

public final class l0_2 extends z_2 {
    public final Object a;

    public l0_2(v1 containingTypeDefaultInstance, Object defaultValue, v1 messageDefaultInstance, k0_2 descriptor) {
        if (containingTypeDefaultInstance == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        } else if (descriptor.b != j3_2.MESSAGE || messageDefaultInstance != null) {
            this.a = defaultValue;
        } else {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        }
    }
}
