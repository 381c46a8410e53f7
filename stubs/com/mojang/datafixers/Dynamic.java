// Stand-in for Mojang's DataFixerUpper (not available here): only what this mod calls.
package com.mojang.datafixers;

public class Dynamic<T> {
}
