package j1

/** LayoutCoordinates: where a laid-out node is. */
interface LayoutCoordinates
