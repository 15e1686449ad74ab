/*
 * Two constants, MEMORY at ordinal 0 and SWAP at ordinal 1.
 */
package app.ui.support;

/**
 * Which memory a MemUsage reports on: physical memory or swap.
 */
public enum MemoryType {
    MEMORY,
    SWAP
}
