package app.currency;

/**
 * The ElvaVel details screen as its view model's view (ElvaVelViewModel.view); the screen
 * implements it and hands itself to the view model factory.
 */
public interface ElvaVelRepo {
}
