/*
 * Startup configuration listing the home showcases, beginning as an empty list.
 */
package io.swagger.client.model;

import java.util.ArrayList;
import java.util.List;

public class InitialDataConfigDto {
    public List<ShowcaseDto> showcases = new ArrayList<>();
}
