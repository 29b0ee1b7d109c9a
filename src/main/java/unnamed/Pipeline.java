package unnamed;

public final class Pipeline {
  public final ZoomController source;
  public final EventListener target;
  public final ItemMapper mapper;

  public Pipeline(ZoomController source,
                  EventListener target,
                  ItemMapper mapper,
                  ScopeHolder scopeWrapper
  ) {
    super();
    this.source = source;
    this.target = target;
    this.mapper = mapper;
  }
}
