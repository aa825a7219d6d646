<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASSiteDataSiteForm"/><jsp:param name="fields" value="name,titleEN,subtitleEN,keywordsEN,descriptionEN:area,startpage:select,searchpage:select,languageselector:check,headerBackground:select,siteLogo:select"/>
<jsp:param name="prefix" value="assitedataSite"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe,Transfer"/><jsp:param name="properties" value="MainNavi,TopNavi"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
