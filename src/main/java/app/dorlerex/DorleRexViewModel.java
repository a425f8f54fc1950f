package app.dorlerex;

/**
 * The spending screen as its favourites adapter holds it (DorleRexFragment implements it; the
 * adapter casts it back to the fragment).
 */
public interface DorleRexViewModel {
}
