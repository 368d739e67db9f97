/*
 * Wraps one HomeFragment3 instance in a small holder object.
 */
package app.ui

class HomeFragmentRef(val homeFragment: HomeFragment3)
