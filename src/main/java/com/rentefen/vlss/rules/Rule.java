/*
 * Declares an empty public class with no members of its own.
 */
package com.rentefen.vlss.rules;

public class Rule {
}
