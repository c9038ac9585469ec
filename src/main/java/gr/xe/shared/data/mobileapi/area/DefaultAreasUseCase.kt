package gr.xe.shared.data.mobileapi.area

/**
 * Class to gain access to areas provided by the default data source.
 */
class DefaultAreasUseCase(repository: AreasRepository = AreasRepository()) :
    AbstractAreasUseCase(repository)
