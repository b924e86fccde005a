package unnamed;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import vn.garlano.pc3.model.goods.Group;

/**
 * Access to the digital-goods groups kept on the device.
 */
public interface GroupDataSource {
    Completable saveGroups(List<Group> groups);

    Single<List<Group>> getGroups();
}
