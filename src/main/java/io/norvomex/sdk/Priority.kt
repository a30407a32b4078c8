package io.norvomex.sdk

/*
 * Priority levels
 */
enum class Priority {
    /**
     * Ordinals follow declaration order, from LOW at 0 up to LAZY at 3.
     */
    LOW, MEDIUM, HIGH, LAZY
}
