// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.spans;

/** The type of an @-mention span, as AreClickStrategy names it; this stand-in creates none. */
public class AreAtSpan {
}
