// Stand-in for the host (Mojang DataFixerUpper serialization): plain working replacement, not the real class.
package com.mojang.serialization;

public interface MapCodec<A> {
}
