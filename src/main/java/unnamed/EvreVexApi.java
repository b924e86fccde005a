package unnamed;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * Retrofit service of one wallet server, created by EvreVexCore for each server address.
 */
public interface EvreVexApi {
    @GET("payment/khuyen-mai")
    Observable<List<Promotion>> getPromotionList();
}
