package u1

/** FontFamily.Resolver, under its R8 name. */
typealias r_2 = font.FontResolver
