/*
 * Maps id 1 to the fewest-controllers model and 2 to least migration; others return null.
 */
package randy.model;

public class ModelFactory {
	public static Model getModel(int modelId, ModelInput input) {
		switch(modelId) {
		case 1:
			return new LeastControllerModelBuilder(input).getModel();
		case 2:
			return new LeastMigrationModelBuilder(input).getModel();
		default:
			return null;
		}
	}
}
