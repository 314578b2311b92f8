package com.obranix.india3;

/**
 * Declares no fields or methods and holds no state.
 */
class EmptyHolder {
}
