package favourites;

/**
 * The role FavouritesDetailFragment plays as the detail layout's payeeModel: the binding takes the
 * fragment itself and runs the repeat, help and share clicks on it, so no member is called here.
 */
public interface PayeeModel {
}
