/*
 * Fills a RegionDbo with seven region rows before each test, then checks its queries: the city
 * list, hot cities, search, lookup by name, counties of a city, and clearing. The rows span level
 * 1 provinces, level 2 cities and level 3 counties. The tests show that city queries return only
 * level 2 rows, even when a province's spell would match.
 */
package com.talderix.yxautoinsurance.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talderix.yxautoinsurance.db.dbo.RegionDbo;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The local region store as the splash fills it and the city picker reads it. */
@RunWith(RobolectricTestRunner.class)
public class RegionDboTest {

    private final RegionDbo dbo = new RegionDbo();

    /**
     * Full name copies the name. A hot order above zero also sets the hot flag, so zero marks a
     * city as not hot.
     */
    private static CityItemBean region(int id, String name, int level, String spell, String shortSpell,
                                       String prefix, int hotOrder) {
        CityItemBean bean = new CityItemBean();
        bean.setRegionId(id);
        bean.setName(name);
        bean.setFullName(name);
        bean.setLevel(level);
        bean.setSpell(spell);
        bean.setShorSpell(shortSpell);
        bean.setLicencePlatePrefix(prefix);
        bean.setHotFlag(hotOrder > 0);
        bean.setHotOrderNo(hotOrder);
        return bean;
    }

    @Before
    public void fill() {
        CityItemBean beijing = region(110100, "北京", 2, "beijing", "bj", "京", 2);
        beijing.setPICC(true);
        beijing.setCPIC(true);
        CityItemBean guangzhou = region(440100, "广州", 2, "guangzhou", "gz", "粤A", 1);
        guangzhou.setPAIC(true);
        List<CityItemBean> regions = Arrays.asList(
                region(110000, "北京市", 1, "beijingshi", "bjs", "京", 0),
                beijing,
                region(110105, "朝阳区", 3, "chaoyangqu", "cyq", "京", 0),
                region(440000, "广东", 1, "guangdong", "gd", "粤", 0),
                guangzhou,
                region(440300, "深圳", 2, "shenzhen", "sz", "粤B", 0),
                region(440106, "天河区", 3, "tianhequ", "thq", "粤A", 0));
        // insert reports success as a boolean, and each test relies on this table being present.
        assertTrue(dbo.insert(regions));
    }

    private static List<String> names(List<CityItemBean> list) {
        List<String> names = new ArrayList<>();
        for (CityItemBean bean : list) {
            names.add(bean.getName());
        }
        return names;
    }

    @Test
    public void readsBackCitiesHotCitiesSearchesAndCodes() {
        assertEquals(Arrays.asList("北京", "广州", "深圳"), names(dbo.getCites()));
        // Hot cities come back sorted by hot order ascending: 广州 (1) before 北京 (2).
        assertEquals(Arrays.asList("广州", "北京"), names(dbo.getHotCitys()));
        assertEquals(Arrays.asList("广州"), names(dbo.getSearchCitys("guang")));
        // "bj" matches 北京 through its short spell. 北京市 has "bjs" but is level 1, so it is not
        // returned.
        assertEquals(Arrays.asList("北京"), names(dbo.getSearchCitys("bj")));
        assertEquals(Arrays.asList("深圳"), names(dbo.getSearchCitys("深")));

        CityItemBean beijing = dbo.getCityCode("北京");
        assertEquals(110100, beijing.getRegionId());
        assertEquals("京", beijing.getLicencePlatePrefix());
        assertTrue(beijing.isPICC() && beijing.isCPIC());
        assertFalse(beijing.isPAIC());
        assertEquals(Arrays.asList("朝阳区"), names(dbo.getCountry("110100")));
    }

    @Test
    public void unknownNamesAndEmptySearchesGiveNothing() {
        // A name that is not a city gives a bean with region id 0 instead of null.
        assertEquals(0, dbo.getCityCode("北京市").getRegionId());
        assertTrue(dbo.getSearchCitys("xyz").isEmpty());
        // No city is named 上 here, so the name search finds nothing.
        assertTrue(dbo.getSearchCitys("上").isEmpty());
    }

    @Test
    public void deleteTabClearsTheTableForTheNextDownload() {
        dbo.deleteTab();
        assertTrue(dbo.getCites().isEmpty());
        // After clearing, a new insert works on the same store, as the splash does for a newer
        // region version.
        assertTrue(dbo.insert(Arrays.asList(region(310100, "上海", 2, "shanghai", "sh", "沪", 1))));
        assertEquals(Arrays.asList("上海"), names(dbo.getHotCitys()));
    }
}
