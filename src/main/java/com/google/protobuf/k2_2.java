/*
 * Declares ten methods that take message objects as plain Object. i reads from a byte array
 * between a position and a limit and may throw c1_2, while j and h may throw IOException.
 */
package com.google.protobuf;

import java.io.IOException;

public interface k2_2 {
    void b(Object message);

    void a(Object message1, Object message2);

    void j(Object message, androidx.datastore.preferences.protobuf.o_2 input, b0_2 extensionRegistry) throws IOException;

    void i(Object message, byte[] data, int position, int limit, g_2 state) throws c1_2;

    Object f();

    boolean c(Object message);

    void h(Object message, x_2 writer) throws IOException;

    boolean d(Object first, Object second);

    int e(Object message);

    int g(Object message);
}
