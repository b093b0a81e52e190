/*
 * Callable that reads a name from a profile source. Its call fetches through the static
 * ProfileSource.fetch on the stored source and returns the name held in the result's data.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ProfileNameTask implements Callable {
    public ProfileSource profileService;
    public ModuleSetup cache;
    public StructurePiece profile;

    public ProfileNameTask(ProfileSource profileService) {
        this.profileService = profileService;
    }

    @Override
    public Object call() {
        return retrieveNameFromProfile();
    }

    public String retrieveNameFromProfile() {
        return ProfileSource.fetch(profileService).data.getName();
    }
}
